package in.fenteza.android.features.verification.data.service;

import in.fenteza.android.core.data.repositories.DelayedEmitLambda;
import in.fenteza.android.core.data.repositories.ErrorMapper;
import in.fenteza.android.core.domain.vo.PhoneNumber;
import in.fenteza.android.features.verification.data.remote.RestoreRequestApi;
import in.fenteza.android.features.verification.data.remote.UserVerificationApi;
import in.fenteza.android.features.verification.domain.types.SocialMedia;
import in.fenteza.android.features.verification.domain.vo.IDCard;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.f;
import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.l;
import kotlinx.coroutines.flow.n;

public final class VerificationRepository {

    public final UserVerificationApi remoteSource;
    public final RestoreRequestApi localSource;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is never injected. It is always the IO dispatcher, so every repository instance
     * shares the same one.
     */
    public VerificationRepository(UserVerificationApi remoteSource, RestoreRequestApi localSource) {
        CoroutineDispatcher mDispatcher = Dispatchers.getIO();
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.dispatcher = mDispatcher;
    }

    /**
     * The current user's verification: LoadingState(true), then the user or an error, then
     * LoadingState(false).
     */
    public final Flow getVerificationStatus() {
        Flow request = FlowKt.flowOn(new f(new FetchUserVerificationFlow(dispatcher, this)), dispatcher);
        return new j(new n(new l(new EmitCompletedFlow(), request), new ErrorMapper(2, null)), new DelayedEmitLambda(2, null));
    }

    /**
     * Links the social media account whose sign-in gave the token.
     */
    public final Flow verifySocialMedia(SocialMedia media, String token) {
        Flow request = FlowKt.flowOn(new f(new LinkSocialMediaFlow(dispatcher, this, media, token)), dispatcher);
        return new j(new n(new l(new EmitDoneFlow(), request), new ErrorMapper(3, null)), new DelayedEmitLambda(3, null));
    }

    /**
     * Sends the ID card photos with the phone and the request text; an HTTP 403 comes back as a
     * ServerError with that code.
     */
    public final Flow submitUnblockRequest(IDCard documents, PhoneNumber phone, String request) {
        Flow submit = FlowKt.flowOn(new f(new SubmitIdDocumentsFlow(dispatcher, this, documents, phone, request)), dispatcher);
        return new j(new n(new l(new EmitSuccessFlow(), submit), new ErrorMapper(4, null)), new DelayedEmitLambda(4, null));
    }
}
