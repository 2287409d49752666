/*
 * Enumerates three verification states: none, ok, and Nok.
 */
package com.jalnolix.mobiletogether.common;

enum VerificationState {
	k_nVerificationNone,
	k_nVerificationOk,
	k_nVerificationNok
}
