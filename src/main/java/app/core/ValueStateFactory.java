/*
 * Produces ProvidedValue entries that pair this factory with a value, passing a flag that says
 * whether the value is null.
 */
package app.core;

public final class ValueStateFactory extends BaseRequestHandler {
	@Override
	public final ProvidedValue buildRequest(Object obj) {
		return new ProvidedValue(this, obj, obj == null, null, false);
	}

	public ValueStateFactory(ClickAction defaultFactory) {
		super(defaultFactory);
	}
}
