package data.store;

import app.billing.PaymentSchedule;
import app.dao.EstimateDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The payment schedule repository as the sync service and the use cases receive it (AppComponentImpl builds it
 * over the Room DAO); its members are those of EstimateDao, with getPaymentSchedule being what it calls getById.
 */
public interface PaymentScheduleStore extends EstimateDao {
    Object getPaymentSchedule(String projectId, Continuation<? super PaymentSchedule> $completion);

    /**
     * getById is routed to getPaymentSchedule, whose parameter is named projectId.
     */
    @Override
    default Object getById(String id, Continuation<? super PaymentSchedule> $completion) {
        return getPaymentSchedule(id, $completion);
    }

    /**
     * The name the sync functions remove a schedule by: the same as update.
     */
    default Object delete(PaymentSchedule schedule, Continuation<? super Unit> $completion) {
        // delete forwards to update, so removing a schedule writes it back instead.
        return update(schedule, $completion);
    }
}
