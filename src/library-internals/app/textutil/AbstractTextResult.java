/*
 * Declares an abstract subclass of e_2 with no members of its own.
 */
package app.textutil;

import Q2.e_2;

public abstract class AbstractTextResult extends e_2 {
}
