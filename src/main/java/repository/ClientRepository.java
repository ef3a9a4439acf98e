package repository;

import data.store.ClientStore;

/**
 * The client repository ClientRepositoryLocal implements (its members are those of ClientStore).
 */
public interface ClientRepository extends ClientStore {
}
