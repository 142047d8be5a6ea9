package de.tornero.wasiapp.dialogs;

/**
 * Listener Class for the Dialog and Popup Views to filter actions on UI Elements
 */
public interface CallBack_Listener {

	/**
	 * Handles a Click on UI Element for the positive aktion.
	 */
	void positiveCallBack();
	/**
	 * Handles a Click on UI Element for the negative aktion.
	 */
	void negativeCallBack();
}
