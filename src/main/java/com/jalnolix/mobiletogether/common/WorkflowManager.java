package com.jalnolix.mobiletogether.common;

import androidx.collection.LongSparseArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Single registry of workflow state, keyed by workflow key.
 */
public class WorkflowManager {

	private final LongSparseArray<WorkflowState> workflows = new LongSparseArray<WorkflowState>();
	private static WorkflowManager instance = null;


	private WorkflowManager() {
	}


	/**
	 * Creates the single instance on first call and returns it afterwards.
	 */
	public static WorkflowManager getInstance() {
		if (instance == null) {
			instance = new WorkflowManager();
		}
		return instance;
	}


	/**
	 * Returns null for an unknown key and logs it. Callers must handle null.
	 */
	WorkflowState getWorkflow(long workflowKey) {

		WorkflowState workflow = workflows.get(workflowKey);
		if (workflow == null) {
			MobileTogetherActivityBase.LogE("MobileTogetherWorkflowManager", "GetWorkflow: Workflow " + workflowKey + " is not present");
		}

		return workflow;
	}


	void removeNonRunningWorkflows() {
		// Get the list of running workflows from the core
		long[] runningKeys = (new MobileTogetherCoreAPI(0L)).GetRunningSolutionWorkflowKeys();
		// Collect the keys of all workflows in the manager
		Set<Long> keySet = new HashSet<Long>();
		// Keys are copied into a set first, so removals never happen while the sparse array is
		// walked by index.
		for (int i = 0; i < workflows.size(); i++) {
			long key = workflows.keyAt(i);
			keySet.add(key);
		}

		// Remove all running workflow keys from the collected keys
		if (runningKeys != null) {
			// A null running list removes nothing from the set, so every stored key except 0 is
			// dropped.
			for (long key : runningKeys) {
				keySet.remove(key);
			}
		}

		// Now the set contains workflows that are in the manager but no longer running in the core.
		// Remove them from the workflow list.
		for (long key : keySet) {
			// Key 0 is never removed, even when the core does not report it as running.
			if (key != 0)
				removeWorkflow(key);
		}
	}


	/**
	 * Removing an unknown key changes nothing; it is only logged.
	 */
	void removeWorkflow(long workflowKey) {
		WorkflowState workflow = workflows.get(workflowKey);
		workflows.remove(workflowKey);

		if (workflow == null) {
			MobileTogetherActivityBase.LogE("MobileTogetherWorkflow", "RemoveWorkflow: Workflow " + workflowKey + " is not present");
		}
	}


	public void addWorkflow(long key, WorkflowState wf) {
		workflows.put(key, wf);
	}


}
