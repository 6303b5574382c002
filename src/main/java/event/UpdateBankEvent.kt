package event

/** EventBus event that closes the add-bank-card screen (CreateBank3Activity subscribes). */
class UpdateBankEvent
