/*
 * Three constants for how a workflow ends: undefined, minimized, or fully ended.
 */
package com.jalnolix.mobiletogether.common;

public enum WorkflowEndMode {
   k_Undefined,
   k_MinimizeWorkflow,
   k_EndWorkflow;
}
