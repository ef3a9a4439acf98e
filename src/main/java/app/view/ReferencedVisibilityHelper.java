/*
 * Copies a ConstraintLayout helper's own visibility and elevation onto the views it references.
 * init records which of two layout attributes were present in XML as two flags, and
 * onAttachedToWindow applies the flagged properties to each referenced view found in the parent
 * ConstraintLayout. setVisibility and setElevation update the helper itself first and then call
 * applyLayoutFeatures.
 */
package app.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedVisibilityHelper extends androidx.constraintlayout.widget.ConstraintHelper {
  /**
   * Both flags stay false unless init finds the matching attribute.
   */
  public boolean applyVisibility;
  public boolean applyElevation;

  @Override
  protected void init(AttributeSet attributeSet) {
    super.init(attributeSet);
    if(attributeSet != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
      int indexCount = typedArray.getIndexCount();

      for (int i = 0; i < indexCount; i++) {
        int index = typedArray.getIndex(i);
        // Only the presence of the attribute sets the flag; its value is not read.
        if (index == 6) {
          this.applyVisibility = true;
        } else if (index == 13) {
          this.applyElevation = true;
        }
      }
      // After recycle the TypedArray must not be used again.
      typedArray.recycle();
    }
  }

  /**
   * Properly dispatches the visibility changes to the referenced elements
   * Also change the elevation to make views overlap correctly
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (this.applyVisibility || this.applyElevation) {
      ViewParent viewParent = getParent();
      if (viewParent != null) {
        if (viewParent instanceof ConstraintLayout) {
          ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
          // Read once before the loop so every referenced view gets the same values.
          int visibility = getVisibility();
          float elevation = getElevation();
          for (int i = 0; i < this.mCount; i++) {
            // Ids that do not resolve to a view in this parent are skipped.
            View view = constraintLayout.getViewById(this.mIds[i]);
            if (view != null) {
              if (this.applyVisibility) {
                view.setVisibility(visibility);
              }
              if (this.applyElevation) {
                // Elevation is added to the view's current translationZ, so a helper at 4 over a
                // view at 2 leaves it at 6, and each new attach adds it again; zero or negative
                // elevation changes nothing.
                if (elevation > 0.0f) {
                  view.setTranslationZ(view.getTranslationZ() + elevation);
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void setElevation(float f) {
    super.setElevation(f);
    applyLayoutFeatures();
  }

  @Override
  public void setVisibility(int i) {
    super.setVisibility(i);
    applyLayoutFeatures();
  }

  protected ReferencedVisibilityHelper() {
    // Passes a null Context to the superclass constructor.
    super(null);
  }
}
