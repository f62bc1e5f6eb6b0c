/** Stand-in for Baidu mobads' IBasicCPUData: one content-feed item (the app only passes it through). */
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}
