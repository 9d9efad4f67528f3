/*
 * Immutable pair of a camera movement state and an animation state, built by CombineFunction
 * variant 0 from two inputs. Equality and hash cover both fields.
 */
package app.state3;

import app.map2.CameraMoveState;

import wc.d_2;

public final class MapCameraState {
    public final AnimationState animationState;
    public final CameraMoveState mapMovement;

    public MapCameraState(CameraMoveState cameraMoveState, AnimationState animationState) {
        d_2.m(cameraMoveState, "mapMovement");
        d_2.m(animationState, "initialAnimationState");
        this.mapMovement = cameraMoveState;
        this.animationState = animationState;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MapCameraState)) {
                return false;
            }
            MapCameraState mapCameraState = (MapCameraState) obj;
            // Both fields are enums, so comparing them with == is enough.
            if (this.mapMovement != mapCameraState.mapMovement) {
                return false;
            }
            return this.animationState == mapCameraState.animationState;
        }
        return true;
    }

    public final int hashCode() {
        // Weights mapMovement by 31 and animationState by 1, the reverse of the field declaration
        // order.
        return this.animationState.hashCode() + (this.mapMovement.hashCode() * 31);
    }

    public final String toString() {
        // The animation state is labelled initialAnimationState, the name the constructor passes
        // to d_2.m.
        return "MapCameraState(mapMovement=" + this.mapMovement + ", initialAnimationState=" + this.animationState + ")";
    }
}
