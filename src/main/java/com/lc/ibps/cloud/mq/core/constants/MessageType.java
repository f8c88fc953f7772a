/*
 * Lists the two message types, serialized by their lowercase names.
 */
package com.lc.ibps.cloud.mq.core.constants;

public enum MessageType {
    normal, system
}
