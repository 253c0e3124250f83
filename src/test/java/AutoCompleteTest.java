/*
 * Checks that the AutoComplete bean narrows its city suggestions to zips starting with the typed
 * text, and that it still serializes afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import javax.faces.component.UIInput;
import javax.faces.event.ValueChangeEvent;

import org.junit.Test;

public class AutoCompleteTest {

	private final AutoComplete bean = new AutoComplete();

	/**
	 * Fires a change event with a null old value, as a new input would.
	 */
	private void type(String text) {
		bean.zipCityTextChanged(new ValueChangeEvent(new UIInput(), null, text));
	}

	@Test
	public void suggestsCitiesWhoseZipStartsWithText() throws Exception {
		type("");
		assertEquals(9, bean.getAutocompleteCities().size());
		type("80");
		assertEquals(1, bean.getAutocompleteCities().size());
		assertEquals("8000 Zurich", bean.getAutocompleteCities().get(0).getLabel());
		// Fails with an exception if the bean's state is not serializable.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(bean);
	}
}
