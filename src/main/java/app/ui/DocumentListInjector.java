/*
 * Entry point that InjectableFragment casts its generated component to before injecting.
 */
package app.ui;

public interface DocumentListInjector {
  public abstract void injectDocumentListFragment(DocumentListFragment documentListFragment);
}
