package client.comm.baoding.api.bean

/**
 * EventBus event: the payment page came back, GoodsOrderActivity re-checks its pending trade.
 */
class SuccessEvent
