/*
 * An RxJava Action that runs one of six completion callbacks against a single target object,
 * chosen by the kind number given at construction. Kind 0 completes a map initializer's subject.
 * Kinds 1 and the default push a SplashState into the splash activity. Kind 2 requests a new
 * layout on a binding's root. Kinds 3 and 4 tell two view models that loading has ended. The
 * target must be of the type its kind casts to, or run throws ClassCastException.
 */
package app.flights.map;

import com.google.firebase.messaging.SplashPresenter;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import app.databinding.DualIconRootBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

import app.state.Visibility;

import logging.Logger;

import presentation.ViewContract;

import kotlin.reflect.KProperty;

import app.search.flow.SearchFlowViewModel;

import app.splash.SplashState;

public final class ActionRunnable implements Action {
	/**
	 * Kinds 0 to 4 pick their own branch; any other value falls to the default branch.
	 */
	public final int kind;
	public final Object target;

	public ActionRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// Each branch casts the target and null-checks it before any side effect, so a null target
		// throws without changing any state.
		switch (this.kind) {
			case 0:
				MapInitializer initializer = (MapInitializer) this.target;
                Intrinsics.checkNotNullParameter(initializer, "this$0");
                initializer.initializationSubject.onComplete();
                return;
            case 1:
			SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
			float[] keyframes = SplashScreenActivity.SCALE_KEYFRAMES;
			Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
			Logger.instance.log("No deep link starting regular flow");
			// Runs when no deep link is present: the activity is moved on to the regular flow
			// rather than a deep-link destination.
			splashScreenActivity.handleState(SplashState.DEEP_LINK_NOT_PRESENT);
			return;
            case 2:
			DualIconRootBinding dualIconRootBinding = (DualIconRootBinding) this.target;
			float[] keyframes2 = SplashScreenActivity.SCALE_KEYFRAMES;
			Intrinsics.checkNotNullParameter(dualIconRootBinding, "$this_requestLayoutDelayed");
			dualIconRootBinding.root.requestLayout();
			return;
            case 3:
			FlightsViewModel flightsViewModel = (FlightsViewModel) this.target;
			KProperty[] flightsProperties = FlightsViewModel.delegatedProperties;
			Intrinsics.checkNotNullParameter(flightsViewModel, "this$0");
			// Emitting false tells subscribers of this subject that loading is over; case 4 does
			// the same for a subject carrying Visibility values, by emitting HIDE.
			flightsViewModel.loadingSubject.onNext(false);
			return;
            case 4:
			SearchFlowViewModel searchFlowViewModel = (SearchFlowViewModel) this.target;
			Intrinsics.checkNotNullParameter(searchFlowViewModel, "this$0");
			searchFlowViewModel.loadingSubject.onNext(Visibility.HIDE);
			return;
            // Any kind other than 0 to 4 lands here; it starts the splash flow by handing
            // SplashState.START to the SplashScreenActivity taken from the presenter.
            default:
			SplashPresenter splashPresenter = (SplashPresenter) this.target;
			Intrinsics.checkNotNullParameter(splashPresenter, "this$0");
			SplashScreenActivity activity = (SplashScreenActivity) (ViewContract) splashPresenter.b;
			activity.getClass();
			activity.handleState(SplashState.START);
			return;
        }
	}
}
