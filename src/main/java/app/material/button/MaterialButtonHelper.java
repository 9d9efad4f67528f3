/*
 * Builds and updates the background of a material button: a ripple whose content is an inset
 * two-layer shape stack and whose mask is a third shape drawable. updateInternalBackground creates
 * this structure from the stored fields, and the getters find its layers by fixed indices, so they
 * return null until it has run. The other methods change stored fields and either push them into
 * the existing layers or rebuild the background; updatingInsets suppresses that rebuild during
 * padding changes.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.dravarel.discovery.R;

import app.views.g0_2;
import app.views.w0_2;

import i5.f_2;
import i5.j_2;
import i5.u_2;

import wc.d_2;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * All three shape drawables use this value; setShapeAppearance keeps them in step with it.
     */
    public j_2 shapeAppearance;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public i5.g_2 shapeDrawable;

    /**
     * The insets feed the InsetDrawable around the shape layers, so a change takes effect only
     * when the background is rebuilt.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public boolean useMaterialThemeColors;
    public int cornerRadius;
    /**
     * When true, updatePadding stores the new insets and shifts the padding without rebuilding the
     * background.
     */
    public boolean updatingInsets = false;
    public boolean isToggleable = false;
    public boolean isCheckable;
    public int strokeAlpha;
    public boolean shouldDrawBackground = true;

    public MaterialButtonHelper(MaterialButton button, j_2 shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final u_2 getMaskDrawable() {
        u_2 maskDrawable;
        // The platform RippleDrawable built here has the content at index 0 and the mask at index
        // 1, so a two-layer ripple yields its mask from index 1; index 2 is used only when a third
        // layer exists.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) maskDrawable = (u_2) rippleDrawable.getDrawable(2);
            else maskDrawable = (u_2) rippleDrawable.getDrawable(1);
        } else maskDrawable = null;
        return maskDrawable;
    }

    public final i5.g_2 getShapeDrawable(boolean checkedButton) {
        Object d;
        // Index 0 of the ripple is the InsetDrawable around the two-layer stack. false selects
        // index 1, the tinted background layer, and true selects index 0, the stroke-only layer
        // drawn beneath it.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) rippleDrawable.getDrawable(0);
            d = (LayerDrawable) insetDrawable.getDrawable();
            d = ((LayerDrawable) d).getDrawable(!checkedButton ? 1 : 0);
        } else d = null;
        return (i5.g_2) d;
    }

    /**
     * Sets the shape appearance and applies it to both shape layers and the ripple mask.
     *
     * @param shapeAppearance The shape appearance to set and apply.
     */
    public final void setShapeAppearance(j_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // If no background has been built yet, only the field changes, and the next rebuild picks
        // it up.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Stores the new top and bottom insets and shifts the button's vertical padding by their change.
     *
     * @param insetTop The new inset at the top of the button.
     * @param insetBottom The new inset at the bottom of the button.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        // Reading the static map makes sure its holder class is initialized.
        WeakHashMap viewHelperMap = w0_2.a;
        int newLayoutDirection = g0_2.f(button);
        int paddingTop = button.getPaddingTop();
        int newLayoutDirectionEnd = g0_2.e(button);
        int paddingBottom = button.getPaddingBottom();

        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        // The new insets must be stored before the rebuild below, because updateInternalBackground
        // reads them into the InsetDrawable.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        if (!updatingInsets) updateInternalBackground();

        // Offset the existing padding by the change in insets.
        int newTopPadding = paddingTop + insetTop - oldInsetTop;
        // Example: a top padding of 20 with the top inset going from 6 to 10 becomes 20 + 10 - 6 =
        // 24.
        int newBottomPadding = paddingBottom + insetBottom - oldInsetBottom;
        // The two horizontal values read before the change are passed back unchanged, so only the
        // top and bottom padding move.
        g0_2.k(button, newLayoutDirection, newTopPadding, newLayoutDirectionEnd, newBottomPadding);
    }

    /**
     * Rebuilds the whole ripple background from the current fields and installs it on the button.
     * Each call replaces all three shape drawables, and the layer getters return nothing until it
     * has run once.
     */
    public final void updateInternalBackground() {
        // Background layer, tinted with the background tint.
        i5.g_2 materialShapeDrawable = new i5.g_2(shapeAppearance);
        materialShapeDrawable.h(button.getContext());
        y0.b_2.h(materialShapeDrawable, backgroundTint);

        if (backgroundTintMode != null) {
            y0.b_2.i(materialShapeDrawable, backgroundTintMode);
        }

        // Set stroke width and color
        materialShapeDrawable.b.k = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        f_2 state = materialShapeDrawable.b;
        // The stroke color is replaced only when a different ColorStateList object is set;
        // onStateChange then applies it for the current state.
        if (state.d != strokeColor) {
            state.d = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        i5.g_2 maskMaterialShapeDrawable = new i5.g_2(shapeAppearance);
        // This layer gets a tint of 0 and only a stroke. It sits at index 0 of the stack, so it is
        // drawn beneath the tinted layer.
        maskMaterialShapeDrawable.setTint(0);

        // The second layer's stroke uses the surface color when theme colors are used, otherwise it is transparent.
        int maskColor = useMaterialThemeColors ? d_2.F(button, R.attr.colorSurface) : 0;
        maskMaterialShapeDrawable.b.k = strokeWidth;
        maskMaterialShapeDrawable.invalidateSelf();
        ColorStateList maskStrokeColor = ColorStateList.valueOf(maskColor);
        f_2 maskState = maskMaterialShapeDrawable.b;
        if (maskState.d != maskStrokeColor) {
            maskState.d = maskStrokeColor;
            maskMaterialShapeDrawable.onStateChange(maskMaterialShapeDrawable.getState());
        }

        shapeDrawable =
                new i5.g_2(shapeAppearance);
        y0.b_2.g(shapeDrawable, -1);

        ColorStateList rippleColorStateList = e3.f_2.N(rippleColor);

        // Ripple over both shape layers, inset by the current insets, masked by the shape drawable.
        rippleDrawable =
                new RippleDrawable(
                        rippleColorStateList,
                        new InsetDrawable(
                                new LayerDrawable(
                                        new Drawable[] {
                                                maskMaterialShapeDrawable, materialShapeDrawable
                                        }),
                                insetLeft,
                                insetTop,
                                insetRight,
                                insetBottom),
                        shapeDrawable);

        button.setInternalBackground(rippleDrawable);

        // This must follow the assignment to rippleDrawable, because getShapeDrawable reads that
        // field. It returns the tinted layer built above, which then receives the stroke alpha and
        // the button's current drawable state.
        i5.g_2 strokeShapeDrawable = getShapeDrawable(false);
        if (strokeShapeDrawable != null) {
            strokeShapeDrawable.i(strokeAlpha);
            strokeShapeDrawable.setState(button.getDrawableState());
        }
    }

    /** Reapplies stroke width and color to the background and mask shape layers. */
    public final void updateTintColors() {
        i5.g_2 shapeDrawable = getShapeDrawable(false);
        i5.g_2 maskDrawable = getShapeDrawable(true);
        // Does nothing until a background exists, and the lower layer is refreshed only when the
        // tinted layer is present too.
        if (shapeDrawable != null) {
            shapeDrawable.b.k = strokeWidth;
            shapeDrawable.invalidateSelf();
            f_2 state = shapeDrawable.b;
            if (state.d != strokeColor) {
                state.d = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (maskDrawable != null) {
                // Uses the same rule as at build time: the surface theme color when
                // useMaterialThemeColors is set, otherwise 0.
                int maskColor = useMaterialThemeColors ? d_2.F(button, R.attr.colorSurface) : 0;
                maskDrawable.b.k = strokeWidth;
                maskDrawable.invalidateSelf();
                ColorStateList maskStrokeColor = ColorStateList.valueOf(maskColor);
                f_2 maskState = maskDrawable.b;
                if (maskState.d != maskStrokeColor) {
                    maskState.d = maskStrokeColor;
                    maskDrawable.onStateChange(maskDrawable.getState());
                }
            }
        }
    }
}
