/*
 * Lazy singleton: the first getControllerFactory call builds the factory, and its constructor
 * builds the single EAdController that getController always returns.
 */
package com.callevex.sdkcore;

public class ControllerFactory {

	private static ControllerFactory controllerFactory = null;

	private ADController controller = null;

	private ControllerFactory() {
		controller = new EAdController();
	}

	public static ControllerFactory getControllerFactory(){
		// No lock guards this check; the instance is created on the first call, not when the class
		// loads.
		if(controllerFactory == null){
			controllerFactory = new ControllerFactory();
		}
		return controllerFactory;
	}

	public ADController getController(){
		return controller;
	}
}
