/*
 * Splits a search string into key, operator and value with one regex and returns the first match
 * as a SearchCriteria.
 */
package kr.co.telmetro.mgr.domain.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchUtils {

    private SearchUtils(){}

	// key, operator, value terminated by a comma
	public static final Pattern PATTERN = Pattern.compile("([\\w.]*)(>:|<:|:|!|>|<|~|\\+|\\-|@)([\\w|\\W]+?),");

	public static SearchCriteria matcher(String criteria) {
		// The appended comma ends the lazy value group, so the last value is captured.
		Matcher matcher = PATTERN.matcher(criteria + ",");
		if (matcher.find())
			return new SearchCriteria(matcher.group(1), matcher.group(2), matcher.group(3));
		return null;
	}

	public static void main(String[] args) {
		// Matches as key "ipaddress", operator "-" and value "1.2".
		String search = "ipaddress-1.2";
		SearchCriteria criteria = SearchUtils.matcher(search);
		System.out.println(criteria);
	}

}
