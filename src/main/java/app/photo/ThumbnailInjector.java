/*
 * Declares injection into a ThumbnailFragment, called from InjectableFragment's inject.
 */
package app.photo;

import com.ixdenor.contractor.ui.photo.ThumbnailFragment;

public abstract interface ThumbnailInjector
{
  public abstract void inject(ThumbnailFragment photoThumbnailFragment);
}
