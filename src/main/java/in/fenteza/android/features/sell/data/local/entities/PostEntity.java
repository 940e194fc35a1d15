/*
 * Holds one sell post as an immutable value: identity fields, animal and milk details, price,
 * pregnancy data, location, rejections and a few flags. The main constructor rejects null for
 * postId, uuid, state, rejections and publishedOn, and leaves every other reference field
 * nullable. The second constructor picks defaults from a bit mask and then delegates to the first.
 * equals, hashCode and toString cover all 23 fields in the same order, so entities with equal
 * fields compare equal and hash alike.
 */
package in.fenteza.android.features.sell.data.local.entities;

import in.fenteza.android.features.sell.domain.types.PostStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PostEntity {
    public final String animalType;
    public final String calf;
    public final String comments;
    public final Integer currentMilk;
    public final String district;
    public final Double deliveredBefore;
    public final Boolean hasDelivered;
    public final String gender;
    public final Integer highestMilk;
    public final Boolean isPregnant;
    public final Integer lactation;
    public final String locationName;
    public final String otherAnimalType;
    public final boolean paymentRequired;
    public final Integer price;
    public final boolean priceIsNegotiable;
    public final String publishedOn;
    public final Integer pregnancyMonth;
    public final String postId;
    public final List rejections;
    public final boolean submittedByUser;
    public final PostStatus state;
    public final String uuid;

    /**
     * The null checks run before any field is set, so a null in one of the five required arguments
     * throws at once.
     */
    public PostEntity(String postId, String uuid, PostStatus state, String animalType, String gender, String otherAnimalType, Integer lactation, Integer currentMilk, Integer highestMilk, Integer price, boolean priceIsNegotiable, Boolean hasDelivered, Double deliveredBefore, Boolean isPregnant, Integer pregnancyMonth, String calf, String comments, String locationName, String district, List rejections, boolean submittedByUser, boolean paymentRequired, String publishedOn) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(rejections, "rejections");
        Intrinsics.checkNotNullParameter(publishedOn, "publishedOn");
        this.postId = postId;
        this.uuid = uuid;
        this.state = state;
        this.animalType = animalType;
        this.gender = gender;
        this.otherAnimalType = otherAnimalType;
        this.lactation = lactation;
        this.currentMilk = currentMilk;
        this.highestMilk = highestMilk;
        this.price = price;
        this.priceIsNegotiable = priceIsNegotiable;
        this.hasDelivered = hasDelivered;
        this.deliveredBefore = deliveredBefore;
        this.isPregnant = isPregnant;
        this.pregnancyMonth = pregnancyMonth;
        this.calf = calf;
        this.comments = comments;
        this.locationName = locationName;
        this.district = district;
        this.rejections = rejections;
        this.submittedByUser = submittedByUser;
        this.paymentRequired = paymentRequired;
        this.publishedOn = publishedOn;
    }

    // Substitutes default values for the arguments whose bit is set in defaultsMask
    public PostEntity(String postId, String uuid, PostStatus state, String animalType, String gender, String otherAnimalType, Integer lactation, Integer currentMilk, Integer highestMilk, Integer price, boolean priceIsNegotiable, Boolean hasDelivered, Double deliveredBefore, Boolean isPregnant, Integer pregnancyMonth, String calf, String comments, String locationName, String district, List rejections, boolean paymentRequired, String publishedOn, int defaultsMask) {
        // Bit values follow argument positions, from 8 for animalType up to 262144 for district,
        // plus 2097152 for paymentRequired. A cleared bit keeps the passed value. Most defaults
        // are null, but priceIsNegotiable defaults to true and paymentRequired to false.
        // submittedByUser is false whatever the mask. postId, uuid, state, rejections and
        // publishedOn ignore the mask. Example: mask 1032 is 8 plus 1024, so animalType becomes
        // null and priceIsNegotiable becomes true.
        this(postId, uuid, state, (defaultsMask & 8) != 0 ? null : animalType, (defaultsMask & 16) != 0 ? null : gender, (defaultsMask & 32) != 0 ? null : otherAnimalType, (defaultsMask & 64) != 0 ? null : lactation, (defaultsMask & 128) != 0 ? null : currentMilk, (defaultsMask & 256) != 0 ? null : highestMilk, (defaultsMask & 512) != 0 ? null : price, (defaultsMask & 1024) != 0 ? true : priceIsNegotiable, (defaultsMask & 2048) != 0 ? null : hasDelivered, (defaultsMask & 4096) != 0 ? null : deliveredBefore, (defaultsMask & 8192) != 0 ? null : isPregnant, (defaultsMask & 16384) != 0 ? null : pregnancyMonth, (defaultsMask & 32768) != 0 ? null : calf, (defaultsMask & 65536) != 0 ? null : comments, (defaultsMask & 131072) != 0 ? null : locationName, (defaultsMask & 262144) != 0 ? null : district, rejections, false, (defaultsMask & 2097152) != 0 ? false : paymentRequired, publishedOn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostEntity)) {
            return false;
        }
        PostEntity postEntity = (PostEntity) other;
        return Intrinsics.areEqual(this.postId, postEntity.postId) && Intrinsics.areEqual(this.uuid, postEntity.uuid) && this.state == postEntity.state && Intrinsics.areEqual(this.animalType, postEntity.animalType) && Intrinsics.areEqual(this.gender, postEntity.gender) && Intrinsics.areEqual(this.otherAnimalType, postEntity.otherAnimalType) && Intrinsics.areEqual(this.lactation, postEntity.lactation) && Intrinsics.areEqual(this.currentMilk, postEntity.currentMilk) && Intrinsics.areEqual(this.highestMilk, postEntity.highestMilk) && Intrinsics.areEqual(this.price, postEntity.price) && this.priceIsNegotiable == postEntity.priceIsNegotiable && Intrinsics.areEqual(this.hasDelivered, postEntity.hasDelivered) && Intrinsics.areEqual(this.deliveredBefore, postEntity.deliveredBefore) && Intrinsics.areEqual(this.isPregnant, postEntity.isPregnant) && Intrinsics.areEqual(this.pregnancyMonth, postEntity.pregnancyMonth) && Intrinsics.areEqual(this.calf, postEntity.calf) && Intrinsics.areEqual(this.comments, postEntity.comments) && Intrinsics.areEqual(this.locationName, postEntity.locationName) && Intrinsics.areEqual(this.district, postEntity.district) && Intrinsics.areEqual(this.rejections, postEntity.rejections) && this.submittedByUser == postEntity.submittedByUser && this.paymentRequired == postEntity.paymentRequired && Intrinsics.areEqual(this.publishedOn, postEntity.publishedOn);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order using the multiply-by-31 chain, starting from postId.
        // Null fields add 0, and booleans add 1 or 0. Example: a postId hash of 2 and a uuid hash
        // of 5 give 2*31+5 = 67 before state is mixed in. Int overflow simply wraps.
        int baseHash = (this.uuid.hashCode() + this.postId.hashCode() * 31) * 31 + this.state.hashCode();
        String animalType = this.animalType;
        int stateHash = baseHash * 31;
        int animalTypeHash = (stateHash + (animalType == null ? 0 : animalType.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (animalTypeHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String otherAnimalType = this.otherAnimalType;
        int otherAnimalTypeHash = (genderHash + (otherAnimalType == null ? 0 : otherAnimalType.hashCode())) * 31;
        Integer lactation = this.lactation;
        int lactationHash = (otherAnimalTypeHash + (lactation == null ? 0 : lactation.hashCode())) * 31;
        Integer currentMilk = this.currentMilk;
        int currentMilkHash = (lactationHash + (currentMilk == null ? 0 : currentMilk.hashCode())) * 31;
        Integer highestMilk = this.highestMilk;
        int highestMilkHash = (currentMilkHash + (highestMilk == null ? 0 : highestMilk.hashCode())) * 31;
        Integer price = this.price;
        int priceHash = (highestMilkHash + (price == null ? 0 : price.hashCode())) * 31;
        int priceIsNegotiableHash = (priceHash + (this.priceIsNegotiable ? 1 : 0)) * 31;
        Boolean hasDelivered = this.hasDelivered;
        int hasDeliveredHash = (priceIsNegotiableHash + (hasDelivered == null ? 0 : hasDelivered.hashCode())) * 31;
        Double deliveredBefore = this.deliveredBefore;
        int deliveredBeforeHash = (hasDeliveredHash + (deliveredBefore == null ? 0 : deliveredBefore.hashCode())) * 31;
        Boolean isPregnant = this.isPregnant;
        int isPregnantHash = (deliveredBeforeHash + (isPregnant == null ? 0 : isPregnant.hashCode())) * 31;
        Integer pregnancyMonth = this.pregnancyMonth;
        int pregnancyMonthHash = (isPregnantHash + (pregnancyMonth == null ? 0 : pregnancyMonth.hashCode())) * 31;
        String calf = this.calf;
        int calfHash = (pregnancyMonthHash + (calf == null ? 0 : calf.hashCode())) * 31;
        String comments = this.comments;
        int commentsHash = (calfHash + (comments == null ? 0 : comments.hashCode())) * 31;
        String locationName = this.locationName;
        int locationNameHash = (commentsHash + (locationName == null ? 0 : locationName.hashCode())) * 31;
        String district = this.district;
        // district and rejections are folded in one expression. rejections is checked non-null in
        // the constructor, so its hashCode is called directly.
        int rejectionsHash = (((locationNameHash + (district != null ? district.hashCode() : 0)) * 31) + this.rejections.hashCode()) * 31;
        int submittedByUserBit = this.submittedByUser ? 1 : 0;
        int submittedByUserHash = (submittedByUserBit + rejectionsHash) * 31;
        int paymentRequiredBit = this.paymentRequired ? 1 : 0;
        // publishedOn is added last, with no trailing multiply, which ends the chain.
        return ((paymentRequiredBit + submittedByUserHash) * 31) + this.publishedOn.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostEntity(postId=");
        sb.append(this.postId);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", animalType=");
        sb.append(this.animalType);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", otherAnimalType=");
        sb.append(this.otherAnimalType);
        sb.append(", lactation=");
        sb.append(this.lactation);
        sb.append(", currentMilk=");
        sb.append(this.currentMilk);
        sb.append(", highestMilk=");
        sb.append(this.highestMilk);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", priceIsNegotiable=");
        sb.append(this.priceIsNegotiable);
        sb.append(", hasDelivered=");
        sb.append(this.hasDelivered);
        sb.append(", deliveredBefore=");
        sb.append(this.deliveredBefore);
        sb.append(", isPregnant=");
        sb.append(this.isPregnant);
        sb.append(", pregnancyMonth=");
        sb.append(this.pregnancyMonth);
        sb.append(", calf=");
        sb.append(this.calf);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", rejections=");
        sb.append(this.rejections);
        sb.append(", submittedByUser=");
        sb.append(this.submittedByUser);
        sb.append(", paymentRequired=");
        sb.append(this.paymentRequired);
        sb.append(", publishedOn=");
        return sb.append(this.publishedOn).append(')').toString();
    }
}
