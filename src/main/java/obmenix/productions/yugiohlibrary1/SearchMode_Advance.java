/*
 * Builds an advanced-search screen. After inflating its layout, it looks up five dropdown spinners
 * and fills each with choices from a string-array resource, using the platform's standard item and
 * dropdown layouts. The activity listens for selections on the card-type spinner only, and its
 * handler returns without action for every spinner id, so picking an item changes no state.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SearchMode_Advance extends Activity implements AdapterView.OnItemSelectedListener {

	Spinner cardTypesSpinner, cardSubTypesSpinner, setsSpinner,
			monsterTypesSpinner, monsterSubTypesSpinner, AttributeTypesSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls, since the lookups search this
		// layout; otherwise they return null and the later setAdapter calls throw.
		setContentView(R.layout.searchmode_advance);

		cardTypesSpinner = (Spinner) findViewById(R.id.spCardTypesCrit);
		cardSubTypesSpinner = (Spinner) findViewById(R.id.spCardSubTypesCrit);
		monsterTypesSpinner = (Spinner) findViewById(R.id.spMonsterTypesCrit);
		monsterSubTypesSpinner = (Spinner) findViewById(R.id.spMonsterSubTypesCrit);
		AttributeTypesSpinner = (Spinner) findViewById(R.id.spAttributeTypesCrit);

		// Only this spinner reports selections to the activity; the other four have no listener
		// attached.
		cardTypesSpinner.setOnItemSelectedListener(this);

		// for cardTypesSpinner
		ArrayAdapter<CharSequence> cardTypesAdapter = ArrayAdapter
				.createFromResource(this, R.array.cardTypes,
						android.R.layout.simple_spinner_item);

		// Specify the layout to use when the list of choices appears
		cardTypesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the cardTypesAdapter to the spinner
		cardTypesSpinner.setAdapter(cardTypesAdapter);

		// for cardSubTypesAdapter
		ArrayAdapter<CharSequence> cardSubTypesAdapter = ArrayAdapter
				.createFromResource(this, R.array.cardSubTypes,
						android.R.layout.simple_spinner_item);
		cardSubTypesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cardSubTypesSpinner.setAdapter(cardSubTypesAdapter);

		// for monsterTypesAdapter
		ArrayAdapter<CharSequence> monsterTypesAdapter = ArrayAdapter
				.createFromResource(this, R.array.monsterTypes,
						android.R.layout.simple_spinner_item);
		monsterTypesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monsterTypesSpinner.setAdapter(monsterTypesAdapter);

		// for monsterSubTypesAdapter
		ArrayAdapter<CharSequence> monsterSubTypesAdapter = ArrayAdapter
				.createFromResource(this, R.array.monsterSubTypes,
						android.R.layout.simple_spinner_item);
		monsterSubTypesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monsterSubTypesSpinner.setAdapter(monsterSubTypesAdapter);

		// for AttributeTypesAdapter
		ArrayAdapter<CharSequence> AttributeTypesAdapter = ArrayAdapter
				.createFromResource(this, R.array.AttributeTypes,
						android.R.layout.simple_spinner_item);
		AttributeTypesAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		AttributeTypesSpinner.setAdapter(AttributeTypesAdapter);

	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Switching on the view id lets one handler serve several spinners; with only a default
		// branch, every selection falls through to return.
		switch (parent.getId()) {
		default:
			return;
		}

	}

	/**
	 * Required by the listener interface and called when the selection vanishes, for example when
	 * the adapter empties; it is ignored here.
	 */
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
