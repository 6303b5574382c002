package event

/**
 * Posted on the EventBus after a trade action changes the user's goods, so open screens reload.
 */
class GoodsUpdateEvent
