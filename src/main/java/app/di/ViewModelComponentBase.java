/*
 * Member-less abstract component type gathering twelve sync injector interfaces; each injection
 * method comes from one of those interfaces and is implemented by a concrete subclass.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import sync.ClientSyncInjector;
import sync.CompanySyncInjector;
import sync.DocumentSyncInjector;
import sync.EstimateSyncInjector;
import sync.InvoiceSyncInjector;
import sync.ItemSyncInjector;
import sync.LineItemSyncInjector;
import sync.PaymentSyncInjector;
import sync.PhotoSyncInjector;
import sync.SettingsSyncInjector;
import sync.SignatureSyncInjector;
import sync.TaxRateSyncInjector;

public abstract class ViewModelComponentBase implements
		ClientSyncInjector,
		CompanySyncInjector,
		DocumentSyncInjector,
		EstimateSyncInjector,
		InvoiceSyncInjector,
		ItemSyncInjector,
		LineItemSyncInjector,
		PaymentSyncInjector,
		PhotoSyncInjector,
		SettingsSyncInjector,
		SignatureSyncInjector,
		TaxRateSyncInjector, GeneratedComponent {}
