package app.model

/** The payment status body of RealIdApi.updatePaymentStatus; no caller builds or reads its fields. */
class PaymentStatus

/** The payment information of a renewal or replacement in the Real ID config (Config); no caller reads its fields. */
class PaymentInformation
