/*
 * Models the browser as either closed or showing one opened page.
 */
package sos.content.browser.manager.stateful

sealed class State {

  object Closed : State()

  class Opened(val page: Page) : State()

}
