/*
 * Names eleven event kinds, from actions and media to NFC, notifications, purchases and settings.
 */
package com.jalnolix.mobiletogether.common;

enum EventType2
{
    k_nAction, k_nAudio, k_nAudioRecording, k_nVideo, k_nTextToSpeech, k_nNFCPushCompleted, k_nNFCMessageReceived, k_nPushNotification, k_nPurchaseUpdated, k_nPhoneSettingsChanged, k_nReloadPageOnReshow

}
