/*
 * Steps of the PDF send flow that SendPdfObserver maps to screens. Eight steps carry no data and
 * each has a shared INSTANCE; SendingDocumentState carries a Uri and a SendType, and
 * SendingEmailState only a Uri. Every subclass reaches the no-argument constructor through the
 * DefaultArgsMarker one, which ignores its argument.
 */
package app.dortatra;

import android.net.Uri;

import intrinsics.Preconditions;
import markers.DefaultArgsMarker;

import com.ixdenor.contractor.domain.model.enums.SendType;

public abstract class SendPdfState {
    public static final class IdleState extends SendPdfState {
        /**
         * Constructors are public, so other instances can exist; the observer tests this class
         * with instanceof, so any instance behaves the same.
         */
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class RequireCompanyInfoState extends SendPdfState {
        public static final RequireCompanyInfoState INSTANCE = new RequireCompanyInfoState();

        public RequireCompanyInfoState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class DownloadClientSignatureState extends SendPdfState {
        public static final DownloadClientSignatureState INSTANCE = new DownloadClientSignatureState();

        public DownloadClientSignatureState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class DownloadCompanySignatureState extends SendPdfState {
        public static final DownloadCompanySignatureState INSTANCE = new DownloadCompanySignatureState();

        public DownloadCompanySignatureState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class DocumentReadyState extends SendPdfState {
        public static final DocumentReadyState INSTANCE = new DocumentReadyState();

        public DocumentReadyState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class CheckingFreeTrialState extends SendPdfState {
        public static final CheckingFreeTrialState INSTANCE = new CheckingFreeTrialState();

        public CheckingFreeTrialState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class CheckingSubscriberState extends SendPdfState {
        public static final CheckingSubscriberState INSTANCE = new CheckingSubscriberState();

        public CheckingSubscriberState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class GeneratingPdfState extends SendPdfState {
        /**
         * Unlike the other steps, the observer matches this one by equality with INSTANCE, so emit
         * INSTANCE rather than a new object.
         */
        public static final GeneratingPdfState INSTANCE = new GeneratingPdfState();

        public GeneratingPdfState() {
            super((DefaultArgsMarker) null);
        }
    }

    public static final class SendingDocumentState extends SendPdfState {
        public final SendType sendType;
        public final Uri uri;

        public SendingDocumentState(Uri uri, SendType sendType) {
            super((DefaultArgsMarker) null);
            // The Uri must be non-null; sendType is not checked here, but SendPdfObserver rejects
            // a null one when it handles the state.
            Preconditions.checkNotNullParameter(uri, "uri");
            this.uri = uri;
            this.sendType = sendType;
        }
    }

    public static final class SendingEmailState extends SendPdfState {
        public final Uri uri;

        public SendingEmailState(Uri uri) {
            super((DefaultArgsMarker) null);
            Preconditions.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }
    }

    public SendPdfState() {
    }

    /**
     * The marker argument is ignored, and subclasses pass null; this only forwards to the
     * no-argument constructor.
     */
    public SendPdfState(DefaultArgsMarker defaultArgsMarker) {
        this();
    }
}
