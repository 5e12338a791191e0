package com.elvavo.qa.network
