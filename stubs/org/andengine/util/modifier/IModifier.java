// Stand-in for AndEngine's IModifier: a change over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
}
