package repository;

import data.store.DepositStore;

/**
 * The deposit repository DepositRepositoryLocal implements (its members are those of DepositStore).
 */
public interface DepositRepository extends DepositStore {
}
