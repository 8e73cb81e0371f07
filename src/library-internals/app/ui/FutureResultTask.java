package app.ui;

// Library code that the compiled build had inlined into this app class, set aside unchanged;
// the app calls the library's public API instead. Not compiled.

                    Object[] elements = deque.o;
                    /**
                     * Positions count from head; h maps head plus an offset back into the array.
                     */
                    int head = deque.n;
                    // Reads the element at the tail slot, that is the item just added, and opens
                    // it.
                    streamingActivity.openMediaItem((k0.I) elements[deque.h(Q2.e_2.v(deque) + head)]);
