/*
 * Declares injection into an AddPhotoActivity, which ActivityInjectionListener calls on the
 * component.
 */
package app.photo;

import com.ixdenor.contractor.ui.photo.AddPhotoActivity;

public abstract interface PhotoInjector
{
  public abstract void inject(AddPhotoActivity photoActivity);
}
