/*
 * An immutable value object that holds what a notification needs: its text, a deep link, an id,
 * the intents for click and dismiss, and an analytics event for when it is received. Equality,
 * hashing and printing cover all seven fields, so two instances built from the same inputs are
 * interchangeable as map keys or in comparisons.
 */
package app.notifications;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.f_2;

import app.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {
    public final String title;
    public final String text;
    public final Uri deepLink;
    public final int dataId;
    public final Intent onClickIntent;
    public final Intent onDismissIntent;
    public final AnalyticsEvent receivedAnalytics;

    public NotificationData(
            final String title,
            final String text,
            final Uri deepLink,
            final int dataId,
            final Intent onClickIntent,
            final Intent onDismissIntent,
            final AnalyticsEvent receivedAnalytics
    ) {
        // Only deepLink is checked for null here, but hashCode later dereferences title, deepLink,
        // onClickIntent, onDismissIntent and receivedAnalytics directly, so those must be non-null
        // too for hashing to work.
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.title = title;
        this.text = text;
        this.deepLink = deepLink;
        this.dataId = dataId;
        this.onClickIntent = onClickIntent;
        this.onDismissIntent = onDismissIntent;
        this.receivedAnalytics = receivedAnalytics;
    }

    @Override
    public boolean equals(Object other) {
        // A quick identity check returns true before any field is compared.
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof NotificationData)) {
                return false;
            } else {
                NotificationData that = (NotificationData) other;
                // Fields are compared in declaration order, and the first difference returns
                // false; dataId is compared as a primitive, and the others go through a
                // null-tolerant equality check.
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deepLink, that.deepLink)) {
                    return false;
                } else if (this.dataId != that.dataId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onClickIntent, that.onClickIntent)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onDismissIntent, that.onDismissIntent)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.receivedAnalytics, that.receivedAnalytics);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields are folded with a factor of 31 in the same order as equals, so objects that
        // are equal always hash the same.
        int result = this.title.hashCode() * 31;
        result = f_2.c(this.text, result, 31);
        result = (this.deepLink.hashCode() + result) * 31;
        result = f_2.a(this.dataId, result, 31);
        result = (this.onClickIntent.hashCode() + result) * 31;
        result = (this.onDismissIntent.hashCode() + result) * 31;
        // The last field is added without a further multiplication, which ends the fold.
        return this.receivedAnalytics.hashCode() + result;
    }

    @Override
    public String toString() {
        return "NotificationData(title=" + this.title + ", text=" + this.text + ", deepLink=" + this.deepLink + ", dataId=" + this.dataId + ", onClickIntent=" + this.onClickIntent + ", onDismissIntent=" + this.onDismissIntent + ", receivedAnalytics=" + this.receivedAnalytics + ")";
    }
}
