package base;

/**
 * The base of the list screens' view models: a BaseViewModel (loadData, updateStep).
 */
public abstract class ListViewModel extends BaseViewModel {
}
