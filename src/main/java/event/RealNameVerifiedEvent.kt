package event

/**
 * Posted on the EventBus after the user's own data changes (real name, username, cards), so the
 * "me" tab reloads the user info.
 */
class RealNameVerifiedEvent
