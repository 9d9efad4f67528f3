/*
 * A property observer that reacts to each new value of a delegated property by running one of
 * eight handlers, chosen by kind, against a target object. The handlers move a lifecycle observer
 * to a new owner, refresh a list adapter, animate or set a flight date, push a model into a
 * binding, and hand a ready map to its subject. Others swap child fragments between list and map,
 * update the one-way and return buttons, or rebuild the settings list with its button label and
 * state. ObservableBase supplies the old and new values, and the target must match the type each
 * kind casts to.
 */
package app.ui.observers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.k0_2;

import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import com.google.android.gms.maps.GoogleMap;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.commons.FlightTypeButton;
import com.dravarel.discovery.entity.settings.PaxRules;
import com.dravarel.discovery.entity.settings.SettingsModel;

import app.databinding.FlightTypeBinding;

import descriptors.FragmentDescriptorImpl;

import flightdetails.PriceAnimationListener;
import app.flightdetails.price.FlightDateFormatter;

import app.flights.support.FlightSearchCriteria;
import app.flights.support.FlightsModel;

import ui.fragments.FragmentProvider;

import kotlin.jvm.internal.Intrinsics;

import app.itemlist.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.flights.map.MapInitializer;

import properties.ObservableBase;

import kotlin.reflect.KProperty;

import app.selection.model.ListMapMode;

import app.settings3.CurrencyItem;
import app.settings3.DateRangeItem;
import app.settings3.FlightTypeItem;
import app.settings3.PassengersItem;
import app.settings3.SeparatorItem;
import app.settings3.SettingsCtaState;
import app.settings3.SettingsItem;
import app.settings3.SettingsViewModel;
import app.settings3.TripLengthItem;

import app.settings2.FlightTypeViewHolder;

import app.ui.SnackbarPresenter;

import app.state2.FeatureState;

public final class PropertyChangeHandler extends ObservableBase {
	/**
	 * Kinds 0 to 6 have their own branches; any other value runs the settings handler.
	 */
	public final int kind;
	public final Object target;

	public PropertyChangeHandler(int kind, Object initialValue, Object target) {
		super(initialValue);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void afterChange(Object oldValue, Object newValue, KProperty property) {
		// Only case 5 uses this; it holds the new mode when the mode really changed.
		Object changedValue = null;
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(property, "property");
				LifecycleOwner newOwner = (LifecycleOwner) newValue;
				LifecycleOwner oldOwner = (LifecycleOwner) oldValue;
				// The observer is removed from the old owner's lifecycle before being added to the
				// new one, so it follows at most one owner; either owner may be null.
				if (oldOwner != null) {
					Lifecycle oldLifecycle = oldOwner.getLifecycle();
					if (oldLifecycle != null) {
						oldLifecycle.removeObserver((LifecycleObserver) this.target);
					}
				}
				if (newOwner != null) {
					Lifecycle newLifecycle = newOwner.getLifecycle();
					if (newLifecycle != null) {
						newLifecycle.addObserver((LifecycleObserver) this.target);
						return;
                    }
                    return;
                }
                return;
			case 1:
				Intrinsics.checkNotNullParameter(property, "property");
				List items = (List) newValue;
				((ItemListAdapter) this.target).observable.notifyChanged();
				return;
			case 2:
				Intrinsics.checkNotNullParameter(property, "property");
				FlightSearchCriteria mNew = (FlightSearchCriteria) newValue;
				FlightSearchCriteria mOld = (FlightSearchCriteria) oldValue;
				FlightDateTextView view = (FlightDateTextView) this.target;
				view.getClass();
				// Animates only when there was an earlier value that differs; the first value, or
				// an equal one, is set straight away with no animation.
				boolean dateChanged = mOld != null && !Intrinsics.areEqual(mOld, mNew);
				if (dateChanged) {
					// The fade-out carries a PriceAnimationListener holding the new criteria, and
					// the fade-in starts from alpha 0.
					Animator fadeOut = k0_2.c(0.0f, 200L, view);
					fadeOut.addListener(new PriceAnimationListener(0, view, mNew));
					ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
					fadeIn.setDuration(200L);
					float startY = view.getInitialY();
					// Lifts the view 10 above its initial Y: from 100 it rises to 90 and then
					// falls back to 100, with each leg taking 200 ms.
					float raisedY = startY - 10;
					ObjectAnimator moveUp = k0_2.q0(view, 200L, startY, raisedY);
					ObjectAnimator moveDown = k0_2.q0(view, 200L, raisedY, startY);
					AnimatorSet animatorSet = new AnimatorSet();
					animatorSet.playTogether(fadeOut, moveUp);
					AnimatorSet animatorSet2 = new AnimatorSet();
					animatorSet2.playTogether(fadeIn, moveDown);
					AnimatorSet animatorSet3 = new AnimatorSet();
					// Fade-out and rise play together, then fade-in and fall together, so the
					// whole change lasts 400 ms.
					animatorSet3.playSequentially(animatorSet, animatorSet2);
					animatorSet3.start();
					FlightDateTextView.Companion.assignChangeDateAnimator(view, animatorSet3);
				} else {
					FlightDateFormatter.setFlightDate(view, mNew);
				}
				return;
			case 3:
				Intrinsics.checkNotNullParameter(property, "property");
				FlightsModel mNew2 = (FlightsModel) newValue;
				FlightsModel flightsModel = (FlightsModel) oldValue;
				PelbeLiaFragment pelbeLiaFragment = (PelbeLiaFragment) this.target;
                pelbeLiaFragment.getBinding3().setModel(mNew2);
				return;
			case 4:
				Intrinsics.checkNotNullParameter(property, "property");
				GoogleMap googleMap = (GoogleMap) newValue;
				GoogleMap oldMap = (GoogleMap) oldValue;
				// A null map is ignored; a non-null one is passed to the map-ready subject's
				// onSuccess.
				if (googleMap != null) {
                    ((MapInitializer) this.target).getMapReadySubject().onSuccess(googleMap);
                    return;
                }
                return;
			case 5:
				ListMapMode mapMode;
				Intrinsics.checkNotNullParameter(property, "property");
				ListMapMode listMapMode = (ListMapMode) newValue;
				ListMapMode previousMode = (ListMapMode) oldValue;
				RouteSelectionFragment routeSelectionFragment = (RouteSelectionFragment) this.target;
				routeSelectionFragment.getClass();
				// Acts only on a non-null mode that differs from the previous one; setting the
				// same mode again does nothing.
				if (listMapMode != null && (previousMode != listMapMode)) {
					changedValue = listMapMode;
				}
				mapMode = (ListMapMode) changedValue;
				if (mapMode == null) {
					return;
				}
				SnackbarPresenter snackbarPresenter = routeSelectionFragment.snackbarDelegate;
				// Any snackbar is dismissed first. LIST then shows the airports fragment with
				// backward animations, and MAP shows the location chooser with forward animations,
				// both in fragment_placeholder. An unset snackbarDelegate throws instead.
				if (snackbarPresenter != null) {
					snackbarPresenter.dismiss();
					switch (mapMode) {
						case LIST:
							FragmentProvider airports = new FragmentProvider("TAG_AIRPORTS", new FragmentDescriptorImpl(14));
							airports.animations = RouteSelectionFragment.Companion.getBackwardAnimations();
							airports.getOrCreateFragment(routeSelectionFragment.getChildFragmentManager(), R.id.fragment_placeholder);
							break;
						case MAP:
							FragmentProvider map = new FragmentProvider("TAG_LOCATION_CHOOSER", new FragmentDescriptorImpl(13));
							map.animations = RouteSelectionFragment.Companion.getForwardAnimations();
							map.getOrCreateFragment(routeSelectionFragment.getChildFragmentManager(), R.id.fragment_placeholder);
							break;
						default:
							break;
					}
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
                throw null;
			case 6:
				Intrinsics.checkNotNullParameter(property, "property");
				FlightTypeItem flightTypeItem = (FlightTypeItem) newValue;
				FlightTypeItem previousItem = (FlightTypeItem) oldValue;
				if (flightTypeItem != null) {
					FlightTypeViewHolder flightTypeViewHolder = (FlightTypeViewHolder) this.target;
					FlightTypeBinding binding = (FlightTypeBinding) flightTypeViewHolder.binding;
					// On the first binding (no earlier item), the selected button also has its
					// scale set to 1; later changes only toggle selection. Either way exactly one
					// button is selected: the first when one-way, the second otherwise.
					boolean needsView2InitialLayout = previousItem == null;
					boolean isOneWay = flightTypeItem.isOneWay;
					if (needsView2InitialLayout) {
						FlightTypeButton view2 = binding.firstButton;
						boolean isFirstSelected = isOneWay;
						if (isOneWay) {
							view2.getBinding().getRoot().setScaleX(1.0f);
							view2.getBinding().getRoot().setScaleY(1.0f);
						}
						view2.setSelectedButton(isFirstSelected);
                        FlightTypeButton view3 = binding.secondButton;
                        boolean isViewSelected = !isOneWay;
                        if (!isOneWay) {
                            view3.getBinding().getRoot().setScaleX(1.0f);
                            view3.getBinding().getRoot().setScaleY(1.0f);
                        }
                        view3.setSelectedButton(isViewSelected);
                        return;
                    }
					FlightTypeButton view1 = binding.firstButton;
					boolean oneWaySelected = isOneWay;
					view1.setSelectedButton(oneWaySelected);
					FlightTypeButton view4 = binding.secondButton;
					boolean returnSelected = !oneWaySelected;
					view4.setSelectedButton(returnSelected);
					return;
				}
				return;
			default:
				Intrinsics.checkNotNullParameter(property, "property");
				SettingsModel mNew3 = (SettingsModel) newValue;
				SettingsModel settingsModel = (SettingsModel) oldValue;
				SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
				// When shouldShowFlow is true the flight type row uses settings_choose_title;
				// otherwise it uses settings_flight_type.
				boolean mIsFlowCompleted = settingsViewModel.flowNavigator.shouldShowFlow();
				ArrayList visibleItems = CollectionUtils.filterNotNull(new SettingsItem[]{
						new FlightTypeItem(settingsViewModel.context.getString(mIsFlowCompleted
								? R.string.settings_choose_title : R.string.settings_flight_type),
								mNew3.isOneWay()),
						new DateRangeItem(mNew3.getDateRange()),
						mNew3.isOneWay() ? null :
								new TripLengthItem(mNew3.getTripLengthSettings()),
						new PassengersItem(mNew3.getPaxSettings(),
								(PaxRules) settingsViewModel.paxRules.getValue()),
						new CurrencyItem(mNew3.getCurrency())});
				// One-way settings give null in place of the trip length item, and filterNotNull
				// drops it, so there are 4 items for one-way and 5 otherwise.
				Iterable<IndexedValue> indexedItems = CollectionsKt.withIndex(visibleItems);
				List settingsItemList = new ArrayList();
				// Every item except the last is followed by a separator of its section
				for (IndexedValue indexedItem : indexedItems) {
					int index = indexedItem.getIndex();
					SettingsItem item = (SettingsItem) indexedItem.getValue();
					// With 5 items, the list becomes 9 entries, as the first four each gain a
					// separator; with 4 items it becomes 7.
					CollectionsKt.addAll(settingsItemList, (Iterable) (index != visibleItems.size() - 1
							? ArrayUtils.listOf(new SettingsItem[]{item, new SeparatorItem(item.sectionType)})
							: ArrayUtils.singletonList(item)));
				}
				settingsViewModel.modelSubject.onNext(settingsItemList);
				// The button reads route_selection_see_results when the flow is not shown or the
				// search selection is complete, and apply otherwise.
				SettingsCtaState action = new SettingsCtaState(settingsViewModel.context.getString(
						(!settingsViewModel.flowNavigator.shouldShowFlow()
								|| settingsViewModel.flowNavigator.hasCompleteSearchSelection())
								? R.string.route_selection_see_results : R.string.apply));
				settingsViewModel.stateSubject.onNext(action);
				// ENABLED is emitted whenever the new settings differ from the default settings
				// model, and DISABLED when they are equal.
				FeatureState featureState = !Intrinsics.areEqual(
						mNew3, (SettingsModel) settingsViewModel.defaultSettingsModel.getValue()) ?
						FeatureState.ENABLED : FeatureState.DISABLED;
				settingsViewModel.eventSubject.onNext(featureState);
				return;
        }
    }
}
