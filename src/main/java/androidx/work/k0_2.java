/*
 * Stateless helpers that share nothing but the provider field of the main-thread scheduler. The
 * fades build on one another: c makes a bare alpha animator, f and d add a start delay and
 * visibility changes, and h and e start those at once. e also runs a callback once the view is
 * hidden. The date helpers work in whole days and read local times as UTC. E walks a zip stream to
 * its end and then closes it.
 */
package androidx.work;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;

import app.currency.DefaultCurrencyState;
import app.filter.FilterChange;
import app.runtime.GetFirebaseData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Static helpers that the code calls under this one short name: text and drawable binding
 * adapters, view fades, bundle, permission, navigation, injection, date and unzip helpers.
 */
public class k0_2 {
    /** Provides the main-thread scheduler. */
    public static final Provider<Scheduler> k = AndroidSchedulers::mainThread;

    public static void j0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void g0(TextView view, Drawable drawable) {
        // The drawable goes on the start side, so it moves to the right in right-to-left layouts.
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }

    /** Marks the highlighted (ALTERNATE) state on the view as activated. */
    public static void h0(View view, DefaultCurrencyState state) {
        // Any other state, null included, leaves the view not activated.
        view.setActivated(state == DefaultCurrencyState.ALTERNATE);
    }

    /** Weekend days are shown in bold. */
    public static void k0(TextView view, LocalDate date) {
        // A null date gives a null day, which matches neither weekend day, so the text is drawn in
        // normal weight.
        DayOfWeek day = date == null ? null : date.getDayOfWeek();
        boolean weekend = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        // A null typeface combined with a style makes TextView use the default family in that
        // style.
        view.setTypeface(null, weekend ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    /** Puts the cursor after the text. */
    public static void e0(EditText editText) {
        // A selection at the length collapses to the end: five characters give index 5.
        editText.setSelection(editText.getText().length());
    }

    public static <T extends Parcelable> T J(Bundle bundle, String key, Class<T> type) {
        // From API 33 the typed getParcelable checks the class itself. Older versions need the
        // class loader set so the bundle can unparcel app types. There, the cast throws
        // ClassCastException for a stored value of another type and lets a missing key return
        // null.
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        bundle.setClassLoader(type.getClassLoader());
        return type.cast(bundle.getParcelable(key));
    }

    public static boolean M(Context context) {
        // Either location permission is enough, so coarse access alone counts as granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The fragment a nav host shows now. */
    public static Fragment F(Fragment navHostFragment) {
        // Returns null when the nav host has no primary navigation fragment set.
        return navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The centre of the view on the screen. */
    public static Point o(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Uses integer halves: a 101-pixel-wide view at screen x 10 gives a centre x of 10 + 50 =
        // 60.
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    /**
     * Once it has targets, the transition runs only on these views instead of the whole scene. The
     * same transition comes back so calls can chain.
     */
    public static Transition b(Transition transition, Iterable<? extends View> targets) {
        for (View target : targets) {
            transition.addTarget(target);
        }
        return transition;
    }

    public static void N(Object target, GetFirebaseData application) {
        application.getComponent().inject(target);
    }

    /**
     * Returns the observable unchanged, with no scheduler or operator added.
     */
    public static <T> Observable<T> i(Observable<T> observable) {
        return observable;
    }

    /**
     * Wraps each value in a FilterChange: the first one with the given immediate flag, every later
     * one with its opposite.
     */
    public static Observable<FilterChange> X(final Observable<?> observable, final boolean immediateFirst) {
        // defer gives each subscriber its own flag, so a second subscription again treats its
        // first value as the first.
        return Observable.defer(() -> {
            // A one-element array because the lambda can only capture effectively final locals,
            // yet the flag must change.
            final boolean[] first = {true};
            return observable.map(value -> {
                boolean immediate = first[0] == immediateFirst;
                first[0] = false;
                return new FilterChange(value, immediate);
            });
        });
    }

    /** Shows the view at once. */
    public static void g(View view) {
        // Cancelling first keeps a running animate() fade from overwriting the alpha set here.
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    /** Fades the view's alpha; like the view's own animate(), a new fade ends a running one. */
    public static Animator c(float alpha, long duration, View view) {
        // With only an end value, the animator reads the view's alpha when it starts, so a fade
        // goes on from wherever an earlier one stopped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        animator.setDuration(duration);
        animator.setAutoCancel(true);
        return animator;
    }

    /** Slides the view between two offsets from where the layout put it. */
    public static ObjectAnimator q0(View view, long duration, float fromY, float toY) {
        // The values are translationY offsets in pixels, so a toY of 0 puts the view back where
        // the layout placed it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY);
        animator.setDuration(duration);
        return animator;
    }

    /** Fade-in: prepare runs on the view now, the view turns visible when the fade starts. */
    public static Animator f(final View view, long duration, long startDelay, Function1<? super View, ?> prepare) {
        // prepare runs before the animator exists, so whatever it sets, such as a starting alpha,
        // is in place when the fade reads the alpha at start.
        prepare.invoke(view);
        Animator animator = c(1f, duration, view);
        animator.setStartDelay(startDelay);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility waits out the start delay, so a delayed fade-in doesn't show the view
                // early at its old alpha.
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /** Fade-out: the view is gone once the fade ends. */
    public static Animator d(final View view, long duration, long startDelay) {
        Animator animator = c(0f, duration, view);
        animator.setStartDelay(startDelay);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE rather than INVISIBLE, so the view also gives up its layout space, and its
                // alpha stays at 0.
                view.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    public static Animator h(View view, long duration, long startDelay, Function1<? super View, ?> prepare) {
        Animator animator = f(view, duration, startDelay, prepare);
        animator.start();
        return animator;
    }

    public static Animator e(final View view, long duration, long startDelay, final Function1<? super View, ?> endAction) {
        Animator animator = d(view, duration, startDelay);
        // Added after d's own listener, and listeners are called in the order they were added, so
        // the view is already GONE when endAction runs.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endAction.invoke(view);
            }
        });
        animator.start();
        return animator;
    }

    /** Midnight at the start of the day, as an instant in UTC. */
    public static Instant n0(LocalDate date) {
        // Midnight of the local date is read as UTC, so the device's zone offset plays no part.
        return o0(date.atStartOfDay());
    }

    public static Instant o0(LocalDateTime dateTime) {
        // The same conversion as DateConversions.toInstant.
        return dateTime.toInstant(ZoneOffset.UTC);
    }

    public static long C(LocalDate from, LocalDate to) {
        // Counts whole days from from to to: the 1st to the 3rd gives 2, the same day gives 0, and
        // an earlier to gives a negative count.
        return ChronoUnit.DAYS.between(from, to);
    }

    /** Whether the date lies from today to the last date, both included. */
    public static boolean T(LocalDate date, LocalDate today, LocalDate last) {
        // isBefore and isAfter keep both ends inside. A last date before today makes every date
        // false, and a null argument throws.
        return !date.isBefore(today) && !date.isAfter(last);
    }

    /** Hands each entry of the archive, with the stream at its bytes, to the action; closes it. */
    public static void E(ZipInputStream zip, Function2<? super ZipEntry, ? super ZipInputStream, ?> action) throws IOException {
        // try-with-resources closes the archive even when the action throws, and an IOException
        // from reading propagates to the caller.
        try (ZipInputStream stream = zip) {
            ZipEntry entry;
            // getNextEntry closes the current entry first, so an action that reads only part of an
            // entry doesn't shift the next one. The action must leave the stream open.
            while ((entry = stream.getNextEntry()) != null) {
                action.invoke(entry, stream);
            }
        }
    }
}
