/*
 * Four categories whose declaration order fixes their ordinal values.
 */
package com.dravarel.discovery.entity;

public enum PaxType {
    ADULT,
    TEEN,
    CHILD,
    INFANT
}
