/*
 * Backs a JSF zip-code autocomplete. The constructor fills a fixed list of nine cities, and each
 * change of the zip text field makes zipCityTextChanged rebuild autocompleteCities as one
 * SelectItem per matching city. The view then reads the suggestions through their getter, which
 * returns null until the first change event.
 */
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

@ManagedBean(name = "autocomplete")

@CustomScoped(value = "#{window}")
public class AutoComplete implements Serializable {

	private String zipCity;
	private List<SelectItem> autocompleteCities;
	private List<City> cities = new ArrayList<City>();
	private String name;

	public AutoComplete() {
		cities.add(new City("1000", "Lausanne"));
		cities.add(new City("2000", "Neuchatel"));
		cities.add(new City("3000", "Bern"));
		cities.add(new City("4000", "Basel"));
		cities.add(new City("5000", "Aarau"));
		cities.add(new City("6000", "Luzern"));
		cities.add(new City("7000", "Chur"));
		cities.add(new City("8000", "Zurich"));
		cities.add(new City("9000", "St. Gallen"));
	}

	public String getZipCity() {
		return zipCity;
	}

	public void setZipCity(String zipCity) {
		this.zipCity = zipCity;
	}

	public List<SelectItem> getAutocompleteCities() {
		return autocompleteCities;
	}

	public void setAutocompleteCities(List<SelectItem> autocompleteCities) {
		this.autocompleteCities = autocompleteCities;
	}

	public void zipCityTextChanged(ValueChangeEvent event) {
		String newZipCity = (String) event.getNewValue();
		// A fresh list replaces the previous suggestions. For example, "1" keeps only 1000
		// Lausanne, while an empty value keeps all nine, since every string starts with "".
		autocompleteCities = new ArrayList<SelectItem>();
		// Offer every city whose zip code starts with the entered text
		for (City city : cities) {
			if (city.getZip().startsWith(newZipCity))
				autocompleteCities.add(new SelectItem(city, city.getZip() + " " + city.getName()));
		}
	}

	public void zipCitySelected(ActionEvent event) {
		System.out.println("selected");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Being non-static, each City holds a reference to its enclosing AutoComplete, which is
	 * serialized along with it.
	 */
	public class City implements Serializable {

		private String zip;
		private String name;

		public City(String zip, String name) {
			super();
			this.zip = zip;
			this.name = name;
		}

		public String getZip() {
			return zip;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
