package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

import logging.Logger;
import media.ControllerConnection;
import media.ControllerHolder;
import choice.DialogController;
import choice.DialogState;

                    /**
                     * verifyThread runs on every call, before the connection is consulted, whether
                     * connected or not.
                     */
                    controllerHolder.verifyThread();
                    ControllerConnection controllerConnection = controllerHolder.connection;
                    /**
                     * When disconnected the removal is dropped with a warning; it is not queued or
                     * retried.
                     */
                    if (controllerConnection.isConnected()) {
                        controllerConnection.removeMediaItem(i);
                    } else {
                        Logger.warn("MediaController", "The controller is not connected. Ignoring removeMediaItem().");
                    }

// ...

            default:
                DialogState listState = (DialogState) obj;
                int i4 = listState.selectedIndex;
                DialogController dialogController = listState.controller;
                // Choosing the already selected index skips selection and only dismisses the
                // dialog.
                if (i != i4) {
                    DialogController.select(dialogController, listState.items[i]);
                }
                /**
                 * The dialog closes on both paths, whether or not a new item was selected.
                 */
                dialogController.dialog.dismiss();
                return;
