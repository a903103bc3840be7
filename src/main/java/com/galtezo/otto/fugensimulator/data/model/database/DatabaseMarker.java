/*
 * An empty final class; it declares no fields, constructors or methods.
 */
package com.galtezo.otto.fugensimulator.data.model.database;

public final class DatabaseMarker {
}
