package event

/** Posted on the EventBus after a bank card bind is confirmed by SMS code. */
class BankStatusEvent
