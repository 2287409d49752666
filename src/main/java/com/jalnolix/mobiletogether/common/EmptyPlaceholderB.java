package com.jalnolix.mobiletogether.common;

/**
 * Empty final class with only a public no-argument constructor.
 */
public final class EmptyPlaceholderB {
	public EmptyPlaceholderB() {
	}
}
