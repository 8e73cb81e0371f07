package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

        controller.d0();
        /**
         * d0() runs before the connection check, so it runs even when the state change is skipped.
         */
        x1.D_2 impl = controller.p;
        /**
         * Unlike seekTo below, a disconnected controller skips c silently, with no log line.
         */
        if (impl.isConnected()) {
          impl.c(newState);
        }

// ...

        x1.D_2 impl = controller.p;
        if (!impl.isConnected()) {
          // When not connected the seek is skipped, but the list below is still refreshed.
          n0.b_2.Q("MediaController", "The controller is not connected. Ignoring seekTo().");
        } else {
          impl.U(position);
        }

// ...

      Object[] elements = pathStack.o;
      int head = pathStack.n;
      // elements is the backing array and head is its start, so the index is an offset from head
      // that h maps back into the array.
      activity.openMediaItem((k0.I) elements[pathStack.h(Q2.e_2.v(pathStack) + head)]);
