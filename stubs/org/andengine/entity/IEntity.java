// Stand-in for AndEngine's IEntity: the type that modifier listeners are handed.
package org.andengine.entity;

public interface IEntity {
}
