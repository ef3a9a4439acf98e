package com.ixdenor.contractor.ui.settings.company;

import androidx.lifecycle.ViewModel;

import app.filter.FilterDataRepository;

/**
 * View model of the business list screen (BusinessListFragment).
 */
public final class BusinessListViewModel extends ViewModel {
    /**
     * Public, so the business list screen can reach the repository through the view model.
     */
    public final FilterDataRepository repository;

    public BusinessListViewModel(FilterDataRepository repository) {
        this.repository = repository;
    }
}
