package app.header

/**
 * Marks a load-state adapter that shows a list's header (TabListHeaderAdapter) rather than its
 * load-more footer. It declares no members.
 */
interface Header
