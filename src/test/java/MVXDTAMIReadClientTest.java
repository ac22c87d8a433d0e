/*
 * JUnit tests that drive the client classes against a local HTTP server, started once before all
 * tests on port 8080 with rows from stubs/MWOHED.csv. Each test checks one piece: the printing
 * program, the accessor's grouping into one map per row, the proxy's endpoint switching, and the
 * locator's refusals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.xml.rpc.ServiceException;

import m3_webservice.MVXDTAMIRead.MVXDTAMIReadAccessor;
import m3_webservice.MVXDTAMIRead.MVXDTAMIReadProxy;
import m3_webservice.MVXDTAMIRead.MVXDTAMIReadServiceLocator;
import m3_webservice.MVXDTAMIRead.MVXDTAMIReadTest;
import m3_webservice.MVXDTAMIRead.Result;

import org.junit.BeforeClass;
import org.junit.Test;

public class MVXDTAMIReadClientTest {
	@BeforeClass
	public static void startStandIn() throws Exception {
		// main returns as soon as the HttpServer is started, and the server keeps serving on its
		// own threads; it is never stopped, so port 8080 stays bound for the rest of the run.
		MVXDTAMIReadServer.main(new String[] { "8080", "stubs/MWOHED.csv" });
	}

	@Test
	public void programPrintsTheRowOfTheOrder() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured so that the printed text can be compared below.
		System.setOut(new PrintStream(printed));
		try {
			MVXDTAMIReadTest.getData();
		} finally {
			// Restoring in finally keeps later tests from printing into the buffer if getData
			// throws.
			System.setOut(out);
		}
		// The expected output is exact: each key and value pair ends with a tab, and the row ends
		// with a newline.
		assertEquals("FACI : A01\tPRNO : FG-1001\t\n", printed.toString());
	}

	@Test
	public void accessorGroupsResultsIntoOneMapPerRow() {
		// The single value "200" is matched against CONO only, so each matching row gives three
		// Results, one per field, and these are expected back as one map per row.
		ArrayList<HashMap<String, String>> rows = new MVXDTAMIReadAccessor(new String[] { "200" },
				new String[] { "MFNO", "PRNO", "WHST" }).readMVXDTAMI();
		assertEquals(2, rows.size());
		// Copying into a TreeMap sorts the keys, so the comparison does not depend on HashMap
		// order.
		assertEquals("{MFNO=800100, PRNO=SP-2001, WHST=90}", new TreeMap<String, String>(rows.get(0)).toString());
		assertEquals("{MFNO=800101, PRNO=SP-2002, WHST=10}", new TreeMap<String, String>(rows.get(1)).toString());
		// NOSUCH is not a column, so the server answers with a SOAP fault; the accessor is
		// expected to give null rather than throw.
		assertNull(new MVXDTAMIReadAccessor(new String[] { "100" }, new String[] { "NOSUCH" }).readMVXDTAMI());
	}

	@Test
	public void proxyCallsTheEndpointItIsGiven() throws Exception {
		MVXDTAMIReadProxy proxy = new MVXDTAMIReadProxy("http://127.0.0.1:8080/M3_Webservice/MVXDTAMIRead");
		// Two values match both CONO and MFNO, which selects one row; asking for one field then
		// gives exactly one Result.
		Result[] results = proxy.getMWOHEDX2(new String[] { "100", "800075" }, new String[] { "STDT" });
		assertEquals(1, results.length);
		assertEquals("STDT", results[0].getKey());
		assertEquals("20261115", results[0].getValue());
		// The server registers only the MVXDTAMIRead path, so a call to Other gets an HTTP error.
		// The RemoteException shows that the proxy really switched to the new address.
		proxy.setEndpoint("http://127.0.0.1:8080/M3_Webservice/Other");
		try {
			proxy.getMWOHEDX2(new String[] { "100", "800075" }, new String[] { "STDT" });
			throw new AssertionError("no call to the new endpoint");
		} catch (RemoteException expected) {
		}
	}

	@Test
	public void locatorRefusesUnknownInterfacesAndPorts() {
		MVXDTAMIReadServiceLocator locator = new MVXDTAMIReadServiceLocator();
		try {
			// Runnable is not the service interface, so the locator must refuse to make a port for
			// it.
			locator.getPort(Runnable.class);
			throw new AssertionError("port for Runnable");
		} catch (ServiceException expected) {
		}
		try {
			locator.setEndpointAddress("OtherPort", "http://127.0.0.1:8080/");
			throw new AssertionError("address for OtherPort");
		} catch (ServiceException expected) {
		}
	}
}
