/*
 * Runs the launch screen: it animates two icons, starts four initialization jobs through the
 * presenter, resolves an incoming deep link, and checks Play services before marking the splash
 * finished. onCreate starts the entry animation, an optional polling fallback when system
 * animations are off, and a short timer, then subscribes to a parallel merge of the four jobs. The
 * presenter's CompositeDisposable owns that subscription. handleState is a small state machine in
 * which each state either ends or calls handleState again with the next state, so START,
 * DEEP_LINK_NOT_PRESENT and the Play services states share one entry point. Every animator and
 * subscription is kept in a field so onDestroy can cancel and release it.
 */
package com.dravarel.discovery.app.ui.splashscreen;

import app.support.ResultKt;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;

import androidx.activity.ActivityRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.collections.MapsKt;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.CompletableOnSubscribeAdapter;
import com.google.firebase.messaging.SplashPresenter;
import com.dravarel.discovery.R;

import app.splash.SplashState;
import app.splash.SplashActivityHandler;
import app.splash.SplashAnimationRunnable;
import app.splash.SplashExitListener;

import routing.DeepLinkParser;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import base.BaseAppActivity;
import app.databinding.DualIconRootBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBinding;

import presentation.ViewContract;

import app.airportdata.SplashInitializer;
import app.airportdata.FirebaseInitializer;
import app.airportdata.RefreshLambda;

import app.alvolin.DeepLinkHandler;

import app.deeplink.DeepLinkTypeCompanion;
import app.deeplink.DeepLinkTarget;

import javax.inject.Provider;

import common.BindingAdapters;

import app.ui.PresentationMapper;

import app.sync2.Clock;

import runtime.Intrinsics;

import app.ui.dialogs.SimpleMessageDialog;

import app.flights.map.ActionRunnable;

import app.ui.calendar.FunctionConsumer;
import errors.ErrorFunction;
import animation.DampedOscillationInterpolator;
import kotlinx.coroutines.rx2.RxCompletableKt;
import callables.InitializerCallable;
import predicates.PredicateAdapter;
import config.ConfigRepository;
import logging.Logger;
import app.map.LoggingAction;

/**
 * presenter and deepLinkParser must be assigned before onCreate or handleState(START) runs; both
 * are read through checks that throw UninitializedPropertyAccessException when the field is still
 * null.
 */
public final class SplashScreenActivity extends BaseAppActivity implements ViewContract {

    /**
     * Three scale factors: rest size, 5% smaller, then 2.5% larger.
     */
    public static final float[] SCALE_KEYFRAMES = {1.0f, 0.95f, 1.025f};

    /**
     * Held so onDestroy can cancel whichever icon animation is running; it is reassigned by both
     * the entry and exit animations.
     */
    public ViewPropertyAnimator globeAnimator;

    public ViewPropertyAnimator titleAnimator;

    public ObjectAnimator pulseAnimator;

    public Clock clock;

    public SplashPresenter presenter;

    public DeepLinkParser deepLinkParser;

    /**
     * Each subscription is kept so onDestroy can dispose it; a field stays null when its stream
     * was never started.
     */
    public Disposable animationFallbackDisposable;
    public Disposable deepLinkDisposable;
    public Disposable timerDisposable;

    /**
     * Set only when handleState reaches FINISH.
     */
    public boolean splashFinished;

    /**
     * The second icon fades out and moves by the title translation dimension over 200 ms. The
     * first icon waits 300 ms, then shrinks to zero over 250 ms, so the sequence ends about 550 ms
     * after the call, when the end action runs. Both animators are stored so onDestroy can stop
     * them mid-flight.
     */
    public final void playExitAnimation(DualIconRootBinding dualIconRootBinding) {
        ViewPropertyAnimator scaleX = dualIconRootBinding.secondIcon.animate().setDuration(200L).alpha(0.0f).setInterpolator(new AnticipateInterpolator()).translationY(getResources().getDimensionPixelSize(R.dimen.discovery_title_translation_y));
        scaleX.start();
        this.titleAnimator = scaleX;
        ViewPropertyAnimator withEndAction = dualIconRootBinding.firstIcon.animate().setStartDelay(300L).scaleX(0.0f).scaleY(0.0f).setDuration(250L).setInterpolator(new AnticipateInterpolator()).withEndAction(new ActivityRunnable(this, 23));
        withEndAction.start();
        this.globeAnimator = withEndAction;
    }

    /**
     * A state either ends here or recurses with the state that follows: DEEP_LINK_NOT_PRESENT
     * leads to PLAY_SERVICES_SUCCESS or PLAY_SERVICES_ERROR, and SUCCESS leads to FINISH. START
     * resolves the deep link asynchronously instead.
     */
    public final void handleState(SplashState splashState) {
        Maybe maybe = null;
        if (splashState != SplashState.START) {
            if (splashState == SplashState.DEEP_LINK_NOT_PRESENT) {
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                Intrinsics.checkNotNullExpressionValue(googleApiAvailability, "getInstance(...)");
                int iIsGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(this);
                // 0 is ConnectionResult.SUCCESS. Any other code is shown in Google's resolution
                // dialog when the user can fix it, and is otherwise treated as an error.
                if (iIsGooglePlayServicesAvailable != 0) {
                    if (googleApiAvailability.isUserResolvableError(iIsGooglePlayServicesAvailable)) {
                        // Request code 1001 ties the dialog's outcome to onActivityResult, which
                        // resumes the state machine, so returning here leaves the flow paused
                        // until the user acts.
                        Dialog errorDialog = googleApiAvailability.getErrorDialog(this, iIsGooglePlayServicesAvailable, 1001);
                        if (errorDialog != null) {
                            errorDialog.show();
                            return;
                        }
                        return;
                    }
                    handleState(SplashState.PLAY_SERVICES_ERROR);
                    return;
                }
                handleState(SplashState.PLAY_SERVICES_SUCCESS);
                return;
            }
            if (splashState != SplashState.PLAY_SERVICES_SUCCESS) {
                // Logs the description, then shows a one-button dialog whose title, message and
                // button text travel as fragment arguments. The button is wired to
                // SplashExitListener.
                if (splashState == SplashState.PLAY_SERVICES_ERROR) {
                    Logger logger = Logger.INSTANCE;
                    logger.log(getString(R.string.error_play_services_description));
                    String string = getString(R.string.error_play_services);
                    String string2 = getString(R.string.error_play_services_description);
                    String string3 = getString(android.R.string.ok);
                    SimpleMessageDialog simpleMessageDialog = new SimpleMessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", string);
                    bundle.putString("messageText", string2);
                    bundle.putString("primaryButtonText", string3);
                    simpleMessageDialog.setArguments(bundle);
                    simpleMessageDialog.buttonListener = new SplashExitListener(this);
                    simpleMessageDialog.show(getSupportFragmentManager(), "dialog_error_play_services");
                    return;
                }
                // FINISH only records the flag; START is handled below, and any other state has no
                // effect.
                if (splashState == SplashState.FINISH) {
                    this.splashFinished = true;
                    return;
                }
                return;
            }
            handleState(SplashState.FINISH);
            return;
        }
        // START path: the launch Intent's URI is turned into a Maybe from a matching handler, or
        // into an empty Maybe.
        DeepLinkParser deepLinkParser = this.deepLinkParser;
        if (deepLinkParser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkParser");
            throw null;
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Uri data = intent.getData();
        // Only URIs with the app's custom scheme are routed. With no data or another scheme, the
        // Maybe completes without a value.
        if (data == null || !Intrinsics.areEqual(data.getScheme(), "ryanair-discovery")) {
            Maybe maybeEmpty = Maybe.empty();
            Intrinsics.checkNotNullExpressionValue(maybeEmpty, "empty(...)");
            maybe = maybeEmpty;
        } else {
            DeepLinkTypeCompanion deepLinkTypeCompanion = DeepLinkTarget.Companion;
            String path = data.getPath();
            deepLinkTypeCompanion.getClass();
            DeepLinkTarget[] deepLinkTargetArrValues = DeepLinkTarget.values();
            int length = deepLinkTargetArrValues.length;
            int i3 = 0;
            DeepLinkTarget deepLinkTarget;
            // Linear search for the first target whose path equals the URI path exactly. If none
            // matches, deepLinkTarget stays null and no handler is looked up.
            while (true) {
                if (i3 >= length) {
                    deepLinkTarget = null;
                    break;
                }
                deepLinkTarget = deepLinkTargetArrValues[i3];
                if (Intrinsics.areEqual(deepLinkTarget.getPath(), path)) {
                    break;
                } else {
                    i3++;
                }
            }
            Iterable iterableQueryParameterNames = data.getQueryParameterNames();
            Intrinsics.checkNotNullExpressionValue(iterableQueryParameterNames, "getQueryParameterNames(...)");
            ArrayList arrayList = new ArrayList();
            // Flattens the query into name/value pairs; for example, "?from=A&to=B" becomes
            // {from=A, to=B}. Names with a null value are skipped. For a repeated name,
            // getQueryParameter returns only the first value.
            for (Object obj : iterableQueryParameterNames) {
                String strQueryParameter = data.getQueryParameter((String) obj);
                Object pair = strQueryParameter != null ? new kotlin.Pair((String) obj, strQueryParameter) : null;
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            Map queryParameters = MapsKt.toMap(arrayList);
            if (deepLinkTarget != null) {
                // Handlers are registered per target as Providers, and one is obtained at this
                // point. A missing Provider or a null handler leaves maybe null, which leads to
                // the fallback below.
                Provider provider = (Provider) deepLinkParser.handlers.get(deepLinkTarget);
                if (provider != null) {
                    DeepLinkHandler deepLinkHandler = (DeepLinkHandler) provider.get();
                    if (deepLinkHandler != null) {
                        maybe = deepLinkHandler.handle(queryParameters, intent);
                    }
                }
            }
            // Unmatched links fall back to an empty Maybe. A bare "/" path is not logged; any
            // other unmatched path is.
            if (maybe == null) {
                maybe = Maybe.empty();
                if (!Intrinsics.areEqual(data.getPath(), "/")) {
                    Logger logger2 = Logger.INSTANCE;
                    logger2.log("No available processor for deep link: " + data + " ");
                }
                Intrinsics.checkNotNullExpressionValue(maybe, "also(...)");
            }
        }
        // Handler work runs on the computation scheduler and the callbacks run on the main thread.
        // The success, error and completion callbacks are the three consumers below. The
        // disposable is stored so onDestroy can cancel a pending link.
        Maybe maybeObserveOn = maybe.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        SplashActivityHandler successHandler = new SplashActivityHandler(this, 0);
        FunctionConsumer successConsumer = new FunctionConsumer(11, successHandler);
        SplashActivityHandler errorHandler = new SplashActivityHandler(this, 1);
        this.deepLinkDisposable = maybeObserveOn.subscribe(successConsumer, new FunctionConsumer(12, errorHandler), new ActionRunnable(this, 1));
    }

    @Override
    public final void onActivityResult(int i3, int i4, Intent intent) {
        super.onActivityResult(i3, i4, intent);
        // 1001 matches the request code of the Play services dialog, and -1 is RESULT_OK. Any
        // other result, including the user cancelling, routes to the error state.
        if (i3 == 1001) {
            if (i4 == -1) {
                handleState(SplashState.PLAY_SERVICES_SUCCESS);
            } else {
                handleState(SplashState.PLAY_SERVICES_ERROR);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object objFailure;
        super.onCreate(bundle);
        // If the base class has no matching binding, the animations and timer are skipped, and
        // only the initialization below runs.
        ViewBinding viewBinding = this.binding;
        if (!(viewBinding instanceof ViewBinding)) {
            viewBinding = null;
        }
        final DualIconRootBinding dualIconRootBinding = (DualIconRootBinding) viewBinding;
        if (dualIconRootBinding != null) {
            // After 200 ms the first icon grows to full scale over 350 ms, using a damped
            // oscillation interpolator with parameters 0.2 and 10.0. The start and end actions
            // receive the binding.
            ViewPropertyAnimator viewPropertyAnimatorWithEndAction = dualIconRootBinding.firstIcon.animate().setStartDelay(200L).scaleX(1.0f).scaleY(1.0f).setDuration(350L).setInterpolator(new DampedOscillationInterpolator(0.2d, 10.0d)).withStartAction(new SplashAnimationRunnable(this, dualIconRootBinding, 0)).withEndAction(new SplashAnimationRunnable(this, dualIconRootBinding, 1));
            viewPropertyAnimatorWithEndAction.start();
            this.globeAnimator = viewPropertyAnimatorWithEndAction;
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // Reading the setting can throw when it is absent. Any Throwable is turned into a
            // failure and then into false, so animations are assumed to be on.
            try {
                objFailure = Boolean.valueOf(Settings.System.getFloat(contentResolver, "animator_duration_scale") == 0.0f);
            } catch (Throwable th) {
                objFailure = Intrinsics.createFailure(th);
            }
            Boolean bool = Boolean.FALSE;
            if (objFailure instanceof kotlin.Result.Failure) {
                objFailure = bool;
            }
            if (((Boolean) objFailure).booleanValue()) {
                Logger logger = Logger.INSTANCE;
                logger.log("System animator duration scale is turned off.");
                // Poll on an interval while system animations are turned off
                Observable observableInterval = Observable.interval(450L, 200L, TimeUnit.MILLISECONDS);
                // The interval first ticks at 450 ms and then every 200 ms (450, 650, 850 …) until
                // the stop predicate passes. Ticks the filter rejects are dropped, the rest are
                // handled on the main thread, and stream errors go to ErrorFunction.
                SplashActivityHandler stopHandler = new SplashActivityHandler(this, 2);
                Observable observableTakeUntil = observableInterval.takeUntil(new PredicateAdapter(20, stopHandler));
                SplashActivityHandler filterHandler = new SplashActivityHandler(this, 3);
                Observable observableObserveOn = observableTakeUntil.filter(new PredicateAdapter(21, filterHandler)).observeOn(AndroidSchedulers.mainThread());
                SplashActivityHandler tickHandler = new SplashActivityHandler(this, 4);
                FunctionConsumer tickConsumer = new FunctionConsumer(13, tickHandler);
                ErrorFunction errorFunction = ErrorFunction.INSTANCE;
                this.animationFallbackDisposable = observableObserveOn.subscribe(tickConsumer, new FunctionConsumer(14, errorFunction));
            }
            // A one-shot 200 ms delay that runs an action on the binding on the main thread. It is
            // stored so onDestroy can cancel it if the screen closes first.
            this.timerDisposable = Completable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new ActionRunnable(dualIconRootBinding, 2)).subscribe();
        }
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The four jobs built below run in parallel: a version-dependent database step, an
        // InitializerCallable call, a Firebase fetch, and a coroutine refresh.
        SplashInitializer splashInitializer = (SplashInitializer) splashPresenter.initializer;
        Completable[] completableArr = new Completable[4];
        // Three cases. A null stored value runs the ConfigRepository step on the computation
        // scheduler, then updateDatabase. A value different from appVersion runs a different step,
        // then updateDatabase. A matching value completes immediately and does no work.
        String str = (String) splashInitializer.lazyState.getValue();
        Completable completableInit;
        if (str == null) {
            ConfigRepository configRepository = splashInitializer.clock;
            configRepository.getClass();
            Completable completableCreate = Completable.create(new CompletableOnSubscribeAdapter(configRepository, 27));
            Intrinsics.checkNotNullExpressionValue(completableCreate, "create(...)");
            Completable completableObserveOn = completableCreate.observeOn(Schedulers.computation());
            Intrinsics.checkNotNullExpressionValue(completableObserveOn, "observeOn(Schedulers.computation())");
            completableInit = completableObserveOn.andThen(splashInitializer.updateDatabase());
            Intrinsics.checkNotNullExpressionValue(completableInit, "andThen(...)");
        } else if (!Intrinsics.areEqual(str, splashInitializer.appVersion)) {
            Completable completableCreate = Completable.create(new CompletableOnSubscribeAdapter(splashInitializer, 26));
            Intrinsics.checkNotNullExpressionValue(completableCreate, "create(...)");
            Completable completableAndThen = completableCreate.andThen(splashInitializer.updateDatabase());
            Intrinsics.checkNotNullExpressionValue(completableAndThen, "andThen(...)");
            completableInit = completableAndThen;
        } else {
            Completable completableComplete = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completableComplete, "complete(...)");
            completableInit = completableComplete;
        }
        completableArr[0] = completableInit;
        Completable completableFromCallable = Completable.fromCallable(new InitializerCallable(splashInitializer, 7));
        Intrinsics.checkNotNullExpressionValue(completableFromCallable, "fromCallable(...)");
        completableArr[1] = completableFromCallable;
        FirebaseInitializer firebaseInitializer = splashInitializer.remoteConfigUpdater;
        firebaseInitializer.getClass();
        Object objFirebase;
        // Only a synchronous throw from building the fetch is caught here. The throw is logged and
        // replaced by an already-completed Completable, so it cannot fail the merge. Errors
        // emitted later by the returned Completable still reach the merge.
        try {
            objFirebase = firebaseInitializer.fetchAndActivate2();
        } catch (Throwable th) {
            objFirebase = Intrinsics.createFailure(th);
        }
        Throwable firebaseError = ResultKt.exceptionOrNull(objFirebase);
        if (firebaseError != null) {
            Logger logger3 = Logger.INSTANCE;
            logger3.logError(firebaseError, "An error occurred while initializing Firebase");
            objFirebase = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(objFirebase, "complete(...)");
        }
        completableArr[2] = (Completable) objFirebase;
        // The refresh is a coroutine exposed as a Completable and run on Dispatchers.Default.
        completableArr[3] = RxCompletableKt.rxCompletable(kotlinx.coroutines.Dispatchers.getDefault(), new RefreshLambda(splashInitializer));
        // Each job gets its own subscribeOn, so all four start concurrently, not one after
        // another.
        Iterable listAsIterable = (Iterable) ArrayUtils.asIterable(completableArr);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(listAsIterable));
        Iterator it = listAsIterable.iterator();
        while (it.hasNext()) {
            Completable completable = (Completable) it.next();
            Intrinsics.checkNotNullParameter(completable, "<this>");
            Completable completableSubscribeOn = completable.subscribeOn(Schedulers.computation());
            Intrinsics.checkNotNullExpressionValue(completableSubscribeOn, "subscribeOn(Schedulers.computation())");
            arrayList.add(completableSubscribeOn);
        }
        // mergeDelayError lets every job finish even if one fails. The error is reported only
        // after all have terminated, so one failure never cancels the others.
        Completable completableMergeDelayError = Completable.mergeDelayError(arrayList);
        Intrinsics.checkNotNullExpressionValue(completableMergeDelayError, "mergeDelayError(...)");
        Completable completableSubscribeOn2 = completableMergeDelayError.subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(completableSubscribeOn2, "subscribeOn(Schedulers.computation())");
        // The presenter's action in doFinally runs on completion, on error, and on disposal alike.
        Completable completableDoFinally = ArrayUtils.wrapCompletable(completableSubscribeOn2).doFinally(new ActionRunnable(splashPresenter, 5));
        LoggingAction loggingAction = new LoggingAction(3);
        PresentationMapper presentationMapper = PresentationMapper.ON_ERROR_RESULT;
        // The subscription is added to the presenter's composite, so the clear call in onDestroy
        // cancels any job still running.
        Disposable disposableSubscribe = completableDoFinally.subscribe(loggingAction, new FunctionConsumer(1, presentationMapper));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        CompositeDisposable compositeDisposable = (CompositeDisposable) splashPresenter.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
        DisposableKt.addTo(disposableSubscribe, compositeDisposable);
    }

    @Override
    public final void onDestroy() {
        // Each subscription is disposed and then nulled, so a second call is harmless and no
        // callback reaches a destroyed Activity.
        Disposable disposable = this.deepLinkDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.deepLinkDisposable = null;
        Disposable disposable2 = this.animationFallbackDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        this.animationFallbackDisposable = null;
        Disposable disposable3 = this.timerDisposable;
        if (disposable3 != null) {
            disposable3.dispose();
        }
        this.timerDisposable = null;
        // Cancelling the animators keeps their start and end actions from running after the
        // Activity is gone.
        ViewPropertyAnimator viewPropertyAnimator = this.globeAnimator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
        this.globeAnimator = null;
        ViewPropertyAnimator viewPropertyAnimator2 = this.titleAnimator;
        if (viewPropertyAnimator2 != null) {
            viewPropertyAnimator2.cancel();
        }
        this.titleAnimator = null;
        ObjectAnimator objectAnimator = this.pulseAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.pulseAnimator = null;
        // clear() rather than dispose() cancels pending work but leaves the presenter's
        // CompositeDisposable usable. This happens before super.onDestroy().
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ((CompositeDisposable) splashPresenter.compositeDisposable).clear();
        super.onDestroy();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; both image views must exist, or the binding
        // cannot be built.
        View viewInflate = layoutInflater.inflate(R.layout.activity_splash_screen, null, false);
        int i3 = R.id.iv_globe;
        ImageView imageView = (ImageView) BindingAdapters.findChildViewById(viewInflate, R.id.iv_globe);
        if (imageView != null) {
            i3 = R.id.iv_title;
            ImageView imageView2 = (ImageView) BindingAdapters.findChildViewById(viewInflate, R.id.iv_title);
            if (imageView2 != null) {
                return new DualIconRootBinding((ConstraintLayout) viewInflate, imageView, imageView2);
            }
        }
        // i3 names the lookup that failed. If iv_globe is found but iv_title is missing, for
        // example, the message names iv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    /**
     * The incoming screen fades in while this one does not animate. finish() then removes the
     * splash, so Back does not return to it.
     */
    public final void launchAndFinish(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.no_animation);
        finish();
    }
}
