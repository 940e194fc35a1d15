/*
 * Click handler for two controls of DuplicatePostFragment, chosen by the type given at
 * construction. Type 0 acts on the DuplicateAction held in the fragment's view model. With no
 * action chosen, it shakes the action list. Otherwise it first logs the choice with the fragment's
 * tracker when a post is loaded, then reposts, goes back, or opens a support chat. Every other
 * type only navigates up. All state it reads (post, binding, view model) belongs to the fragment.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.fenteza.android.R;
import in.fenteza.android.core.data.web.WebCookieStore;
import in.fenteza.android.core.ui.extensions.ShakeVibrateExtensions;
import in.fenteza.android.features.sell.analytics.DuplicatePostAnalytics;
import in.fenteza.android.features.sell.databinding.ToolbarRecyclerBinding;
import in.fenteza.android.features.sell.domain.entities.Post;
import in.fenteza.android.features.sell.domain.types.DuplicateAction;
import in.fenteza.android.features.sell.domain.types.PostStatus;
import in.fenteza.android.core.domain.utils.Result;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicatePostClickListener implements View.OnClickListener
{
    /**
     * A value of 0 selects the submit path in onClick; any other value selects back navigation.
     */
    public final int type;

    public final DuplicatePostFragment fragment;

    public DuplicatePostClickListener(DuplicatePostFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view)
    {
        int i = this.type;
        DuplicatePostFragment fragment = this.fragment;
        switch (i)
        {
            case 0:
            {
                int defaultValue = DuplicatePostFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null mediaType means no action has been picked yet, so nothing is submitted.
                boolean isActionSelected = fragment.getViewModel().mediaType != null;
                if (!isActionSelected)
                {
                    ToolbarRecyclerBinding mBinding = fragment.mBinding;
                    if (mBinding != null)
                    {
                        RecyclerView recyclerView = mBinding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.duplicatePostActionsRecyclerView");
                        // Shaking the list instead of proceeding signals that a pick is needed.
                        ShakeVibrateExtensions.shakeAndVibrate(recyclerView);
                    } else
                    {
                        // The intrinsic always throws UninitializedPropertyAccessException naming
                        // mBinding, so the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else
                {
                    DuplicateAction action = fragment.getViewModel().mediaType;
                    Intrinsics.checkNotNull(action);
                    // Branches by ordinal in declaration order: 0 REPOST, 1 CHANGE_INFO, 2
                    // NEW_POST, 3 TALK_TO_SUPPORT. No branch handles a higher ordinal.
                    int ordinal = action.ordinal();
                    if (ordinal != 0)
                    {
                        if (ordinal != 1)
                        {
                            if (ordinal != 2)
                            {
                                if (ordinal == 3)
                                {
                                    // The report is skipped when no post is loaded. The nested
                                    // checks read the same field again and throw
                                    // UninitializedPropertyAccessException naming mDuplicatePost
                                    // if it is null at that read.
                                    if (fragment.post != null)
                                    {
                                        DuplicatePostAnalytics tracker = fragment.getTracker();
                                        Post post = fragment.post;
                                        if (post != null)
                                        {
                                            PostStatus state = post.getState();
                                            Post post2 = fragment.post;
                                            if (post2 != null)
                                            {
                                                UUID uuid = post2.getUuid();
                                                // Each action passes its own code to
                                                // reportDuplicate: 1 for REPOST, 2 for CHANGE_INFO,
                                                // 3 for NEW_POST and 4 here.
                                                tracker.reportDuplicate(state, uuid, 4);
                                            } else
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                                throw null;
                                            }
                                        } else
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                            throw null;
                                        }
                                    }

                                    // Anything thrown while building or launching the chat is
                                    // swallowed. That includes ActivityNotFoundException when no
                                    // app handles the link, and the
                                    // UninitializedPropertyAccessException raised below when no
                                    // post is loaded. With a null post, this branch therefore has
                                    // no visible effect.
                                    try
                                    {
                                        // Builds a WhatsApp send link. Its query carries the
                                        // support phone from remote config, then a text holding
                                        // the post id, its state, the user's name and phone, and
                                        // the help_me string, each on its own line.
                                        StringBuilder stringBuilder = new StringBuilder(
                                                "https://api.whatsapp.com/send?");

                                        // The phone parameter and its trailing & are written
                                        // before the text parameter, so the support phone is the
                                        // first query parameter.
                                        StringBuilder stringBuilder3 = stringBuilder.append("phone=" + fragment.getViewModel().remoteConfig.getWhatsappSupportPhone() + "&");
                                        StringBuilder stringBuilder2 = new StringBuilder("text=Duplicate Id: ");
                                        Post post = fragment.post;
                                        if (post != null)
                                        {
                                            UUID uuid = post.getUuid();
                                            stringBuilder2 = stringBuilder2.append(uuid);
                                            stringBuilder2 = stringBuilder2.append('\n');

                                            String string = stringBuilder2.append("State: ").toString();
                                            Post post2 = fragment.post;
                                            if (post2 != null)
                                            {
                                                // The state is appended through PostStatus.toString,
                                                // so an ACTIVE post adds the line "State: ACTIVE".
                                                Object state = post2.getState();

                                                StringBuilder stringBuilder1 = stringBuilder3.append(string)
                                                        .append(state)
                                                        .append("\n");

                                                // The cookie manager is cast to WebCookieStore; if
                                                // it is another type, the ClassCastException is
                                                // swallowed by the catch below.
                                                stringBuilder1 = stringBuilder1.append("Name: "
                                                        + ((WebCookieStore) fragment.getViewModel().cookieManager).getUserName() + "\n");

                                                stringBuilder1 = stringBuilder1.append("Phone: "
                                                        + ((WebCookieStore) fragment.getViewModel().cookieManager).getUserPhone() + "\n\n");

                                                stringBuilder1.append(fragment.getString(R.string.help_me));
                                                // The joined string is parsed as is and opened with
                                                // ACTION_VIEW, so whichever app handles the link
                                                // receives the prefilled text.
                                                Intent intent = new Intent("android.intent.action.VIEW",
                                                        Uri.parse(stringBuilder1.toString()));
                                                // Launched through the fragment, so a fragment that
                                                // is not attached throws here, and the catch below
                                                // absorbs that too.
                                                fragment.startActivity(intent);
                                            } else
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                                throw null;
                                            }
                                        } else
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                            throw null;
                                        }
                                    } catch (Exception unused)
                                    {
                                    }
                                }
                            } else
                            {
                                if (fragment.post != null)
                                {
                                    DuplicatePostAnalytics tracker3 = fragment.getTracker();
                                    Post mDuplicatePost = fragment.post;
                                    if (mDuplicatePost != null)
                                    {
                                        PostStatus state3 = mDuplicatePost.getState();
                                        Post mDuplicatePost3 = fragment.post;
                                        if (mDuplicatePost3 != null)
                                        {
                                            UUID uuid3 = mDuplicatePost3.getUuid();
                                            tracker3.reportDuplicate(state3, uuid3, 3);
                                        } else
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                            throw null;
                                        }
                                    } else
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                        throw null;
                                    }
                                }
                                // NEW_POST only returns to the previous screen after the report.
                                NavHostFragment.findNavController(fragment).navigateUp();
                            }
                        } else
                        {
                            if (fragment.post != null)
                            {
                                DuplicatePostAnalytics tracker2 = fragment.getTracker();
                                Post mDuplicatePost2 = fragment.post;
                                if (mDuplicatePost2 != null)
                                {
                                    PostStatus state2 = mDuplicatePost2.getState();
                                    Post mDuplicatePost22 = fragment.post;
                                    if (mDuplicatePost22 != null)
                                    {
                                        UUID uuid2 = mDuplicatePost22.getUuid();
                                        tracker2.reportDuplicate(state2, uuid2, 2);
                                    } else
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                        throw null;
                                    }
                                } else
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                    throw null;
                                }
                            }
                            // CHANGE_INFO also sends a LANDED event with the EDITPRODUCTM and
                            // EDITPRODUCT labels before going back; null and 8 are passed to
                            // sendEvent as they stand.
                            DuplicatePostAnalytics.sendEvent(fragment.getTracker(), "LANDED",
                                    "EDITPRODUCTM", "EDITPRODUCT", null, 8);
                            NavHostFragment.findNavController(fragment).navigateUp();
                        }
                    } else if (fragment.post == null)
                    {
                        // REPOST with no loaded post hands off to the fragment's
                        // navigateToDuplicatePost and sends no report.
                        fragment.navigateToDuplicatePost();
                    } else
                    {
                        DuplicatePostAnalytics tracker4 = fragment.getTracker();
                        Post post3 = fragment.post;
                        if (post3 != null)
                        {
                            PostStatus state4 = post3.getState();
                            Post post4 = fragment.post;
                            if (post4 != null)
                            {
                                UUID uuid4 = post4.getUuid();
                                tracker4.reportDuplicate(state4, uuid4, 1);
                                DuplicatePostViewModel viewModel = fragment.getViewModel();
                                DuplicatePostViewModel viewModel2 = fragment.getViewModel();
                                // The repost targets the id from the screen's navigation
                                // arguments, not the loaded post's UUID.
                                String duplicatePostId = viewModel2.args.duplicatePostID;


                                // Each click builds a new LiveData and adds a new observer.
                                // Observing with the view lifecycle owner removes the observer
                                // when the fragment's view is destroyed, so results stop arriving
                                // once that view is gone.
                                LiveData<Result<?>> result = DuplicatePostCollectorKt.repostLiveData(viewModel, duplicatePostId);
                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                DuplicatePostResultHandler handler = new DuplicatePostResultHandler(fragment, 0);
                                // A DuplicatePostResultHandler built with the fragment and 0
                                // receives each emitted Result.
                                result.observe(viewLifecycleOwner, handler::invoke);
                            } else
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                                throw null;
                            }
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mDuplicatePost");
                            throw null;
                        }
                    }
                }
                break;

            }
            default:
            {
                // Any type other than 0, such as 1, just pops back up the navigation stack.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
        }
    }
}
