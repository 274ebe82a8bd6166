/*
 * Wraps the Hessian proxy for Constant.URL + name in a JDK dynamic proxy whose invoke catches the
 * failure of each call. The Hessian proxy is built once per get, and every later call on the
 * returned object passes through invoke to it.
 */
package com.aldaza.aldazaTCM.uitl;

import android.content.Context;
import android.util.Log;

import com.aldaza.aldazaTCM.constant.Constant;
import com.caucho.hessian.client.HessianProxyFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 远程服务: Hessian proxies of the server's services at Constant.URL.
 */
public class RpcUtils {

	/**
	 * A proxy of the named service. A call that fails returns null (0 or false for a primitive),
	 * which the callers read as a network failure.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(Class<T> clazz, String name, Context context) {
		ClassLoader loader = context.getClassLoader();
		HessianProxyFactory factory = new HessianProxyFactory(loader);
		final Object dao;
		try {
			// Constant.URL is read here, so a proxy keeps the address in force at the time get was
			// called; changing URL later affects only later calls to get.
			dao = factory.create(clazz, Constant.URL + name, loader);
		} catch (Exception e) {
			Log.e("RpcUtils", "bad server address", e);
			return null;
		}
		return (T) Proxy.newProxyInstance(loader, new Class<?>[] { clazz },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						try {
							return method.invoke(dao, args);
						} catch (InvocationTargetException e) {
							// The cause is logged, because InvocationTargetException only wraps
							// what the Hessian call threw.
							Log.e("RpcUtils", method.getName() + " failed", e.getCause());
						} catch (IllegalAccessException e) {
							Log.e("RpcUtils", method.getName() + " failed", e);
						}
						Class<?> type = method.getReturnType();
						if (type == int.class) {
							return 0;
						}
						return type == boolean.class ? Boolean.FALSE : null;
					}
				});
	}
}
