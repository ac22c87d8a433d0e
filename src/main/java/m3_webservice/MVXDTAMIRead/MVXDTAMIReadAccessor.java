/*
 * Calls the read service through a proxy and reshapes its flat Result array into a list of rows,
 * each row a map from field key to value. The input values and output field names are held as
 * state and can be changed through the setters before another read, and the number of output
 * fields sets how many entries make up one row.
 */
package m3_webservice.MVXDTAMIRead;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

public class MVXDTAMIReadAccessor {
	private String[] inputParamValues;
	private String[] outputParamFields;

	public MVXDTAMIReadAccessor(String[] inputParamValues,
			String[] outputParamFields) {
		this.inputParamValues = inputParamValues;
		this.outputParamFields = outputParamFields;
	}

	/**
	 * Returns null when the service returns null or a RemoteException occurs (the trace is
	 * printed, not rethrown); an empty result array gives an empty list.
	 */
	public ArrayList<HashMap<String, String>> readMVXDTAMI() {

		MVXDTAMIReadProxy wsproxy = new MVXDTAMIReadProxy();
		ArrayList<HashMap<String, String>> rows = null;
		try {
			Result[] results = wsproxy.getMWOHEDX2(inputParamValues,
					outputParamFields);

			if (results != null) {

				rows = new ArrayList<HashMap<String, String>>();

				// Results come back flat; every outputParamFields.length entries form one row
				int fieldIndex=0;
				HashMap<String, String> outputs= new HashMap<String, String>();
				for (Result result : results)
				{

					// The first row map is added before any entry is written, so it is already in
					// the list while it fills.
					if(fieldIndex==0)
					{
						rows.add(outputs);
					}

					// Example with two fields and five results: entries 1-2 fill row one, entry 3
					// starts row two, and entry 5 starts row three, leaving a last row with one
					// entry.
					if(fieldIndex==outputParamFields.length)
					{
						fieldIndex=0;
						outputs= new HashMap<String, String>();
						rows.add(outputs);
					}

					// A key repeated within one row overwrites the earlier value.
					outputs.put(result.getKey(), result.getValue());
					
					fieldIndex++;

				}
				
				return rows;
			}

		} catch (RemoteException re) {

			re.printStackTrace();
		}

		return rows;
	}

	public String[] getInputParamValues() {
		return inputParamValues;
	}

	public void setInputParamValues(String[] inputParamValues) {
		this.inputParamValues = inputParamValues;
	}

	public String[] getOutputParamFields() {
		return outputParamFields;
	}

	public void setOutputParamFields(String[] outputParamFields) {
		this.outputParamFields = outputParamFields;
	}

}
