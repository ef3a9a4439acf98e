package app.lineitem;

import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;

/**
 * Callback that receives the fragment once its review is ready.
 */
public interface LineItemReviewListener
{
   void onReviewReady(LineItemReviewListFragment fragment);
}
