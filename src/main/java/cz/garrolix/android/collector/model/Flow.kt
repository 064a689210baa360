package cz.garrolix.android.collector.model

/**
 * One collector message: the flow name and its payload. deviceTime is stamped when the message is
 * processed and time (server time) when it is posted.
 */
class Flow(val flowName: String, val data: Any?) {
    var deviceTime: Long = 0L
    var time: Long? = null

    override fun toString(): String = "Flow(flowName=$flowName, time=$time, deviceTime=$deviceTime, data=$data)"
}
