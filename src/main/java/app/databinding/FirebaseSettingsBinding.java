/*
 * Binds the Firebase settings screen, whose layout holds a toolbar, token and installation-id
 * cards, departure, arrival and max-price inputs, a response card, a subscribe button and a
 * loading overlay. Each view is looked up by id through viewIds into a 21-slot array, with slot 0
 * as the root constraint layout. Neither this class nor RootConstraintBinding declares a data
 * field, so the dirty state is one bit: j() sets it, d() clears it without touching any view, and
 * h() reports it. m() returns false for every change notice, because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.k_2;

import com.dravarel.discovery.R;

public final class FirebaseSettingsBinding extends RootConstraintBinding {
    /**
     * Maps each view id to its slot in the bindings array; ids take slots 1 to 20, which with the
     * root at slot 0 gives the 21 passed to k_2.l.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.container_firebase, 2);
        viewIds.put(R.id.customized_data, 3);
        viewIds.put(R.id.firebase_token_header, 4);
        viewIds.put(R.id.firebase_token, 5);
        viewIds.put(R.id.barrier_firebase_token, 6);
        viewIds.put(R.id.firebase_installation_id_header, 7);
        viewIds.put(R.id.firebase_installation_id, 8);
        viewIds.put(R.id.barrier_firebase_id, 9);
        viewIds.put(R.id.departure_header, 10);
        viewIds.put(R.id.departure, 11);
        viewIds.put(R.id.arrivals_header, 12);
        viewIds.put(R.id.arrival, 13);
        viewIds.put(R.id.max_price_header, 14);
        viewIds.put(R.id.max_price, 15);
        viewIds.put(R.id.guideline, 16);
        viewIds.put(R.id.container_response, 17);
        viewIds.put(R.id.last_response, 18);
        viewIds.put(R.id.cta_subscribe, 19);
        viewIds.put(R.id.loading_view, 20);
    }

    public FirebaseSettingsBinding(View view) {
        this(view, k_2.l(view, 21, null, viewIds));
    }

    /**
     * Each cast below must match the view type in the layout, or construction fails with a
     * ClassCastException; the root reaches rootLayout through the parent constructor.
     */
    private FirebaseSettingsBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        // -1 marks every bit, but j() overwrites it with 1 before the first pass.
        this.dirtyFlags = -1L;
        EditText etToAirport = (EditText) bindings[13];
        TextView tvToAirport = (TextView) bindings[12];
        Barrier barrier = (Barrier) bindings[9];
        Barrier barrier2 = (Barrier) bindings[6];
        CardView cvFirebaseToken = (CardView) bindings[2];
        CardView cvFirebaseResponse = (CardView) bindings[17];
        Button btnSubscribe = (Button) bindings[19];
        ConstraintLayout clCustomizedSubscribe = (ConstraintLayout) bindings[3];
        EditText etFromAirport = (EditText) bindings[11];
        TextView tvToAirport2 = (TextView) bindings[10];
        TextView tvInstallationId = (TextView) bindings[8];
        TextView tvInstallationIdHeader = (TextView) bindings[7];
        TextView tvFirebaseToken = (TextView) bindings[5];
        TextView mfirebasetokenheader = (TextView) bindings[4];
        Guideline guideline = (Guideline) bindings[16];
        TextView mlastresponse = (TextView) bindings[18];
        FrameLayout mloadingView = (FrameLayout) bindings[20];
        EditText etPrice = (EditText) bindings[15];
        TextView tvPriceHeader = (TextView) bindings[14];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The root's tag is cleared before this binding is stored on the root view under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        // With no bound values, a pass only consumes the pending bit, so a second d() in a row
        // finds nothing to do.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            // Read under the same lock that d() and j() use, so the answer never sees a
            // half-written mask.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            // 1 is the only bit this binding uses; d() clears it and h() tests it.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override // androidx.databinding.k_2
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Always false, because no field of this binding is observed.
        return false;
    }
}
